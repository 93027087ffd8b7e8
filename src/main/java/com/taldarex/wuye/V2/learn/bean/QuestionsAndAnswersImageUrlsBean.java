/*
 * Holds two path strings for an image, the full path and the thumbnail path.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class QuestionsAndAnswersImageUrlsBean implements Serializable {
    public String path;
    public String thumbPath;
}
