/*
 * Text value built through its nested builder.
 */
package app.model;

public class TextHolder {
    private String text = "";

    public static class TextHolderBuilder {
        private String text;

        public TextHolderBuilder withText(String text2) {
            this.text = text2;
            return this;
        }

        public TextHolder build() {
            TextHolder textHolder = new TextHolder();
            // The field's initial value is overwritten here. A builder never given withText
            // therefore produces a holder whose getText() returns null.
            textHolder.text = this.text;
            return textHolder;
        }
    }

    public String getText() {
        return this.text;
    }
}
