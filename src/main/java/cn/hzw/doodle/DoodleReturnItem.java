/*
 * Immutable, serializable tagged union: each constructor fixes itemType and fills exactly one of
 * textItem and soundItem, leaving the other null, so readers check getItemType before calling the
 * matching getter. The nested TextItem and SoundItem hold a mark's title with either its remark or
 * its clip list.
 */
package cn.hzw.doodle;

import java.io.Serializable;
import java.util.List;

/**
 * One mark that {@link DoodleActivity} hands back: a text note (type "0") or a sound note
 * (type "2") with its clips.
 */
public class DoodleReturnItem implements Serializable {

    /**
     * The type strings are the text form of DoodleView's mark type numbers for text and sound.
     */
    public static final String TYPE_TEXT = "0";
    public static final String TYPE_SOUND = "2";

    private final String itemType;
    private final TextItem textItem;
    private final SoundItem soundItem;

    public DoodleReturnItem(TextItem textItem) {
        this.itemType = TYPE_TEXT;
        this.textItem = textItem;
        this.soundItem = null;
    }

    public DoodleReturnItem(SoundItem soundItem) {
        this.itemType = TYPE_SOUND;
        this.textItem = null;
        this.soundItem = soundItem;
    }

    public String getItemType() {
        return itemType;
    }

    public TextItem getTextItem() {
        return textItem;
    }

    public SoundItem getSoundItem() {
        return soundItem;
    }

    public static class TextItem implements Serializable {
        private final String title;
        private final String remark;

        public TextItem(String title, String remark) {
            this.title = title;
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class SoundItem implements Serializable {
        private final String title;
        private final List<DAudioItem> audioItems;

        public SoundItem(String title, List<DAudioItem> audioItems) {
            this.title = title;
            // The list is stored as given, not copied; DoodleActivity passes a fresh ArrayList.
            this.audioItems = audioItems;
        }

        public String getTitle() {
            return title;
        }

        public List<DAudioItem> getAudioItems() {
            return audioItems;
        }
    }
}
