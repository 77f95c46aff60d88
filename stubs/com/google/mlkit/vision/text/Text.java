// Stand-in for ML Kit's recognised Text (ML Kit's recogniser needs Google Play services or native
// models, which this host lacks).
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

public class Text {

    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * A block here carries only its lines; ML Kit's TextBlock also gives its own text and bounding
     * box.
     */
    public static class TextBlock {

        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {

        private final String text;
        private final Rect boundingBox;

        public Line(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
