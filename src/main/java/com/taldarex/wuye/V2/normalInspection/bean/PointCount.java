/*
 * Pairs a total point count with a count of finished points. The empty constructor leaves both at
 * 0 for the setters, and the two-argument one sets both at once without checking that the finished
 * count fits within the total.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import java.io.Serializable;

/**
 * 巡检点完成数目
 */

public class PointCount implements Serializable {
    private int allPointNum;  //总点数
    private int finishPointNum;  //已检点数

    public PointCount(){}

    public PointCount(int allPointNum, int finishPointNum) {
        this.allPointNum = allPointNum;
        this.finishPointNum = finishPointNum;
    }

    public int getAllPointNum() {
        return allPointNum;
    }

    public void setAllPointNum(int allPointNum) {
        this.allPointNum = allPointNum;
    }

    public int getFinishPointNum() {
        return finishPointNum;
    }

    public void setFinishPointNum(int finishPointNum) {
        this.finishPointNum = finishPointNum;
    }
}
