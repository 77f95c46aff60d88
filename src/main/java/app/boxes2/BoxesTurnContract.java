/*
 * Groups the boxes turn screen's shared tag holder with its view interface. The tag string is
 * fixed once in the holder's static initializer and read through getTag on the single instance
 * exposed as tags.
 */
package app.boxes2;

import com.alretia.jpm.mvp.base.BaseView;

public interface BoxesTurnContract {
    BoxesTurnTags tags = BoxesTurnTags.instance;

    final class BoxesTurnTags {
        static final BoxesTurnTags instance;

        private static final String tag;

        public final String getTag() {
            return tag;
        }

        static {
            // The instance is created before the tag is assigned, but both are set during class
            // initialization, so getTag can never see an unset value from outside the class.
            instance = new BoxesTurnTags();
            tag = "BOXES_TURN_DATA_TAG";
        }

        private BoxesTurnTags() {
        }
    }

    /**
     * Display callbacks the presenter drives; showNumberedItem takes how many leading characters
     * of the name to show in bold.
     */
    interface BoxesTurnView extends BaseView {
        void showTitle(String territoriesDescription);

        void showText(String message);

        void showNumberedItem(String name, int boldLength);

        void showSubtitle(String turnsMessage);

        void showWarning(String legalMessages);

        void showToast(String message);

        void setProgress(int progress);

        void setSwitchOn(boolean isOn);
    }

}
