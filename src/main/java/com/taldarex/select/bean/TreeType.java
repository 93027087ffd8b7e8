package com.taldarex.select.bean;

public
enum TreeType {
    LastSingleArrow,    //  Once jump arrow, final single select
    LastSingle,         //  final single
    MultiSingle,        //  Specify multiple levels to select a single item
    MultiMulti,         //  Specify multiple levels for multiple selection
    /**
     * The adapter creates no layout for the two MultiLayout types.
     */
    MultiLayoutSingle,  //  multiple layout,final single select
    MultiLayoutMulti,   //  multiple layout,final multi select
}
