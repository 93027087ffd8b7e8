// Stand-in for LitePal's org.litepal.exceptions.LitePalSupportException: thrown by saveThrows and failed CRUD.
package org.litepal.exceptions;

public class LitePalSupportException extends RuntimeException {
    public LitePalSupportException(String message) { super(message); }
    public LitePalSupportException(String message, Throwable cause) { super(message, cause); }
}
