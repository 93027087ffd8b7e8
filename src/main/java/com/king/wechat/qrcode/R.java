package com.king.wechat.qrcode;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * <p>May be a boolean value, such as &quot;<code>true</code>&quot;
         * or &quot;<code>false</code>&quot;.
         * <p>This may also be a reference to a resource (in the form
         * &quot;<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>&quot;) or
         * theme attribute (in the form
         * &quot;<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>&quot;)
         * containing a value of this type.
         */
        public static final int show_fps = 0x7f040512;
        /**
         * <p>May be an integer value, such as &quot;<code>100</code>&quot;.
         * <p>This may also be a reference to a resource (in the form
         * &quot;<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>&quot;) or
         * theme attribute (in the form
         * &quot;<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>&quot;)
         * containing a value of this type.
         */
        public static final int camera_id = 0x7f0400b1;

        private attr() {
        }
    }

    public static final class id {
        /**
         * 任意
         */
        public static final int any = 0x7f09009c;
        /**
         * back
         */
        public static final int back = 0x7f0900c7;
        /**
         * front
         */
        public static final int front = 0x7f0904c4;

        private id() {
        }
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a CameraBridgeViewBase.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CameraBridgeViewBase_camera_id com.king.wechat.qrcode:camera_id}</code></td><td></td></tr>
         * <tr><td><code>{@link #CameraBridgeViewBase_show_fps com.king.wechat.qrcode:show_fps}</code></td><td></td></tr>
         * </table>
         *
         * @see #CameraBridgeViewBase_camera_id
         * @see #CameraBridgeViewBase_show_fps
         */
        public static final int[] CameraBridgeViewBase = {
                0x7f0400b1, 0x7f040512
        };
        /**
         * <p>This symbol is the offset where the {@link com.king.wechat.qrcode.R.attr#camera_id}
         * attribute's value can be found in the {@link #CameraBridgeViewBase} array.
         *
         * @attr name com.king.wechat.qrcode:camera_id
         */
        public static final int CameraBridgeViewBase_camera_id = 0;
        /**
         * <p>This symbol is the offset where the {@link com.king.wechat.qrcode.R.attr#show_fps}
         * attribute's value can be found in the {@link #CameraBridgeViewBase} array.
         *
         * @attr name com.king.wechat.qrcode:show_fps
         */
        public static final int CameraBridgeViewBase_show_fps = 1;

        private styleable() {
        }
    }
}
