package io.github.gardetec.vagrantstory;

public final class R {

    private R() {
    }

    public static final class style {
        public static int AppTheme = 0x7f030000;

        private style() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f010000;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f020000;

        private string() {
        }
    }
}
