/*
 * Content for a tutorial dialog: background, image, title, message, button label, color and an
 * optional button action. The constructor is private, so instances come only from the nested
 * Builder, whose setters each store one value and return the same Builder for chaining; build then
 * copies the current values into a new config.
 */
package app.dialog2

import com.alretia.jpm.R

/**
 * buttonAction is the only var, so it can be replaced after building; it is null when build ran
 * without setButtonAction.
 */
public class TutorialDialogConfig private constructor(
        val backgroundRes: Int,
        val imageRes:Int,
        val title: String,
        val message: String,
        val buttonLabel: String,
        val colorRes:Int,
        var buttonAction: (() -> Unit)?
) {

    /**
     * Starts from defaults: tutorial background, gift card image, light blue color, empty title,
     * message and label, and no button action; anything not set keeps these.
     */
    public class Builder {
        private var backgroundRes: Int = R.drawable.main_tutorial_bg
        private var extraRes: Int = 0
        private var imageRes: Int = R.drawable.ic_giftcard_default
        private var title: String = ""
        private var message: String = ""
        private var buttonLabel: String = ""
        private var buttonAction: (() -> Unit)? = null
        private var colorRes: Int = R.color.background_blue_light

        /**
         * Each call creates a new instance from the values set so far, so one Builder can produce
         * several configs, and later setter calls do not alter configs already built.
         */
        fun build() = TutorialDialogConfig(backgroundRes = backgroundRes,
                                           imageRes = imageRes,
                                           title = title,
                                           message = message,
                                           buttonAction = buttonAction,
                                           buttonLabel = buttonLabel,
                                           colorRes = colorRes)

        /**
         * The parameter is non-null, so once set the action cannot be cleared back to null through
         * the Builder.
         */
        public fun setButtonAction(btnAction: (() -> Unit)): Builder {

            buttonAction = btnAction
            return this

        }

        public fun setButtonLabel(btnLabel: String): Builder {

            buttonLabel = btnLabel
            return this

        }


        public fun setImageRes(imageRes: Int): Builder {

            this.imageRes = imageRes
            return this

        }


        public fun setMessage(message: String): Builder {

            this.message = message
            return this

        }

        public fun setColorRes(colorRes: Int): Builder {

            this.colorRes = colorRes
            return this

        }

        public fun setTitle(title: String): Builder {

            this.title = title
            return this

        }

        public fun setExtraRes(extraRes: Int): Builder {

            this.extraRes = extraRes
            return this

        }

    }

}
