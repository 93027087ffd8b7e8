// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.animation.Easing: the easing curves of chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption {
        /**
         * Only seven curves; MPAndroidChart also has sine, bounce, elastic and more.
         */
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic;

        /** The curve as an interpolator for the chart's animator. */
        public TimeInterpolator interpolator() {
            switch (this) {
                case EaseInQuad: return t -> t * t;
                case EaseOutQuad: return t -> -t * (t - 2);
                case EaseInOutQuad: return t -> t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
                case EaseInCubic: return t -> t * t * t;
                case EaseOutCubic: return t -> { float u = t - 1; return u * u * u + 1; };
                case EaseInOutCubic: return t -> t < 0.5f ? 4 * t * t * t : (t - 1) * (2 * t - 2) * (2 * t - 2) + 1;
                default: return t -> t;
            }
        }
    }
}
