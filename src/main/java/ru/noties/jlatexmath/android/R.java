package ru.noties.jlatexmath.android;

public final class R {
    private R() {}

    public static final class attr {
        public static final int jlmv_alignHorizontal=2130968980;
        public static final int jlmv_alignVertical=2130968981;
        public static final int jlmv_background=2130968982;
        public static final int jlmv_latex=2130968983;
        public static final int jlmv_textColor=2130968984;
        public static final int jlmv_textSize=2130968985;

        private attr() {
        }
    }

    public static final class id {
        public static final int center = 2131296485;
        public static final int end = 2131296609;
        public static final int start = 2131297646;

        private id() {
        }

    }

    public static final class styleable {
        public static final int JLatexMathView_jlmv_textSize = 5;
        public static final int JLatexMathView_jlmv_textColor = 4;
        public static final int JLatexMathView_jlmv_latex = 3;
        public static final int JLatexMathView_jlmv_background = 2;
        public static final int JLatexMathView_jlmv_alignVertical = 1;
        public static final int JLatexMathView_jlmv_alignHorizontal = 0;
        public static final int[] JLatexMathView=new int[] {2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985};

        private styleable() {
        }
    }
}
