/*
 * Package-private class with no fields or methods.
 */
package com.taldarex.wuye.V2.examine.menu;

class SideslipMenuInterface {
}
