package com.taldarex.wuye.V2.normalInspection.helper;

import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class NeedPhotographImpl implements NeedPhotograph {



    @Override
    public void needPhotograph(NormalInspectionDetail detail) {
        // The value is read as a percentage of the detail's points.
        int percent= (int) detail.getNeedPhotograph();
        List<NormalInspectionPoint> points = detail.getTaskbillObj();
        int size=0;
        if(points!=null)
        {
            size=points.size();
        }

        // Integer math rounds down: 7 points at 30 gives 2. A result below 1, or no point list,
        // marks nothing.
        int photoCount=size*percent/100;
        if(photoCount>=1){
            needPhotograph(needPhotograph(photoCount,points));
        }
    }

    private List<NormalInspectionPoint> needPhotograph(final int photoCount,final List<NormalInspectionPoint> points){
        // When photoCount covers every point, all of them are marked and no random draw is made.
        if(photoCount>=points.size()){
            return points;
        }
        Random random=new Random();
        Set<NormalInspectionPoint> set=new HashSet<>(photoCount);
        // Draws with repeats until photoCount distinct points are held, so the result never contains the
        // same point twice.
        while (set.size() < photoCount) {
            int randomInt = random.nextInt(points.size());
            set.add(points.get(randomInt));
        }

        return new ArrayList<NormalInspectionPoint>(set);

    }

    private void needPhotograph(List<NormalInspectionPoint> points){
        for(NormalInspectionPoint normalInspectionPoint:points){
            normalInspectionPoint.setNeedPhotograph(true);
        }
    }
}
