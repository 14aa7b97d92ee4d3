// Stand-in for the app's copy of the VerticalTabLayout library (q.rorbin.verticaltablayout, not
// served): ITabView's tab descriptions; the title carries text, colours and sizes (sp) for the
// selected and the normal state.
package com.dravera.examination.verticaltablayout.widget;

public interface ITabView {
    class TabBadge {
    }

    class TabIcon {
    }

    class TabTitle {
        public String content = "";
        public int colorSelected = 0xFFFF0000, colorNormal = 0xFF757575;
        public int sizeSelected = 16, sizeNormal = 16;

        public static class Builder {
            private final TabTitle title = new TabTitle();

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSelected, int sizeNormal) {
                title.sizeSelected = sizeSelected;
                title.sizeNormal = sizeNormal;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }
}
