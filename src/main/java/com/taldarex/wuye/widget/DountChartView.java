/*
 * Draws a donut chart. Each value in arrPer is a percentage of a full circle and becomes a pie
 * wedge in the matching colour from arrColorRgb, starting at angle 0 and going clockwise. The
 * nested XChartCalc finds a point in the middle of each wedge, where the description and
 * percentage are written for shares above zero. A white circle of half the radius is then painted
 * over the centre, which leaves a ring. The three arrays are read by the same index, so
 * descriptions and colours need at least as many entries as arrPer.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

/**
 *
 * 环形图：饼状图中间覆盖白色圆
 *
 */
public class DountChartView extends View {
    /**
     * Width and height are refreshed from the view's size on every draw; they hold no other state.
     */
    private int ScrWidth;
    private int ScrHeight;

    /**
     * Setters only replace the array, and the new values appear on the next onDraw.
     */
    public void setArrPer(float[] arrPer) {
        this.arrPer = arrPer;
    }

    public void setDescriptions(String[] descriptions) {
        this.descriptions = descriptions;
    }

    public void setArrColorRgb(int[] arrColorRgb) {
        this.arrColorRgb = arrColorRgb;
    }

    /**
     * float[] arrPer 显示百分比的的数组
     */
    private float[] arrPer = {100f, 0, 0};

    /**
     * String[] descriptions 描述百分比的文字数组
     */
    private String[] descriptions = { I18Utils.INSTANCE.getString(this, R.string.has_complete),
           I18Utils.INSTANCE.getString(this,R.string.app_abnf),
            I18Utils.INSTANCE.getString(this,R.string.app_aenl)};

    /**
     * int[] arrColorRgb 显示颜色的RGB对象数组
     */
    private int[] arrColorRgb = {0xFF19E2CE, 0xFFFFCC5F, 0xFFFF7B86};

    public DountChartView(Context context) {
        super(context);
    }

    public DountChartView(Context context, AttributeSet attrs) {


        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        ScrHeight = getHeight();
        ScrWidth = getWidth();

        /**
         * 置背景颜色为白色
         */
        canvas.drawColor(0Xffffffff);
        /**
         * 饼状图的中心点坐标
         */
        int centerX = ScrWidth/2;
        int centerY = ScrHeight/2;
        // The radius is half the view height, taken with integer division, so the circle fills the
        // height and is centred across the width.
        float centerRadius = ScrHeight/2;

        /**
         * 饼状图显示的区间
         */
        RectF oval1 = new RectF(centerX-centerRadius, centerY-centerRadius, centerX+centerRadius, centerY+centerRadius);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Paint textPaint = new Paint();
        textPaint.setTextSize(22);
        XChartCalc calc = new XChartCalc();
        float starAngle = 0;

        // Each share becomes degrees rounded to two decimals, e.g. 12.345% gives 44.442, then
        // 4444.2, rounded to 4444, then 44.44. The end angle of one wedge is the start of the
        // next.
        for(int i=0;i<arrPer.length;i++){

            //根据每个文字描述对应的百分比算出饼状图占用的弧度
            float currentAngle = Math.round((arrPer[i] / (float) 100 * 360) * 100) / (float) 100;
            //设置画笔的RGB颜色值
            paint.setColor(arrColorRgb[i]);
            //画出饼状图
            canvas.drawArc(oval1, starAngle, currentAngle, true, paint);

            // Labels sit at three quarters of the radius on the wedge's middle angle. With radius
            // 100 that is 75, between the white circle (50) and the outer edge (100).
            calc.CalcArcEndPointXY(centerX,centerY,centerRadius-centerRadius/2/2,starAngle + currentAngle/2);


            textPaint.setColor(Color.BLACK);
            // Zero shares get no text. For the others the title goes 15 px above the point and the
            // percentage 15 px below it, both shifted 30 px left.
            if(arrPer[i]>0) {
                //画出文字描述的标题
                canvas.drawText(descriptions[i], calc.getPosX()-30, calc.getPosY() - 15, textPaint);
                //画出该文字描述对应的百分比
                canvas.drawText(Float.toString(arrPer[i])+"%", calc.getPosX()-30, calc.getPosY() + 15, textPaint);
            }
            //标记下一个起始弧度的值
            starAngle = starAngle + currentAngle;


        }
        // The wedge paint is reused to draw the white centre last, so it covers the inner half of
        // every wedge.
        paint.setColor(0XFFFFFFFF);
/**
 * 中间白色圆
 */
        canvas.drawCircle(centerX,centerY, centerRadius/2,paint);
    }
    //计算点的位置的类
    public class XChartCalc {
        //该类中位点的坐标定义
        private float posX = 0;
        /**
         * Only the result of the latest call is kept, so onDraw reads it right after each
         * calculation.
         */
        private float posY = 0;
        //实现位点坐标的计算的方法
        public void CalcArcEndPointXY(float cirX,float CirY,float cirR,float arc){

            //将角度转换为弧度
            float arcAngle = (float) (Math.PI * arc / 180.0);
            // Angles are in degrees clockwise from the positive x axis, with y growing down the
            // screen, as in drawArc. Each range is reduced to a reference angle. For example, 135
            // gives 45, so x = cx - cos45·r and y = cy + sin45·r, which is lower left. Angles past
            // 270 go to the last branch.
            if(arc < 90){
                posX = cirX + (float)(Math.cos(arcAngle)) * cirR;
                posY = CirY + (float)(Math.sin(arcAngle)) * cirR;
            }
            else if(arc == 90){
                posX = cirX;
                posY = CirY + cirR;
            }else if(arc > 90 && arc < 180){
                arcAngle = (float) (Math.PI * (180 - arc) / 180.0);
                posX = cirX - (float)(Math.cos(arcAngle)) * cirR;
                posY = CirY + (float)(Math.sin(arcAngle)) * cirR;
            }
            else if(arc == 180){
                posX = cirX - cirR;
                posY = CirY;
            }
            else if(arc > 180 && arc < 270){
                arcAngle = (float) (Math.PI * (arc - 180) / 180.0);
                posX = cirX - (float)(Math.cos(arcAngle)) * cirR;
                posY = CirY - (float)(Math.sin(arcAngle)) * cirR;
            }
            else if(arc == 270){
                posX = cirX;
                posY = CirY - cirR;
            }else {
                arcAngle = (float) (Math.PI * (360 - arc) / 180.0);
                posX = cirX + (float)(Math.cos(arcAngle)) * cirR;
                posY = CirY - (float)(Math.sin(arcAngle)) * cirR;
            }

        }
        //获取位点X坐标
        public float getPosX() {
            return posX;
        }
        //获取位点Y坐标
        public float getPosY() {
            return posY;
        }
    }
}
