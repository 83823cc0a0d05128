// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji is not served here): hands on to the
// served androidx.emoji2. process() marks each emoji with an EmojiSpan: from emoji2's spans once its
// font has loaded, else by the emoji code points themselves (with their modifiers, joiners and flag
// pairs), so it works where the downloadable font can't be had.
package androidx.emoji.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

public class EmojiCompat {
    public static final int REPLACE_STRATEGY_ALL = androidx.emoji2.text.EmojiCompat.REPLACE_STRATEGY_ALL;

    private static volatile EmojiCompat sInstance;

    private EmojiCompat() {}

    public static EmojiCompat init(Config config) {
        androidx.emoji2.text.EmojiCompat.init(config.mConfig);
        sInstance = new EmojiCompat();
        return sInstance;
    }

    public static EmojiCompat get() {
        if (sInstance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return sInstance;
    }

    /** Marks the emojis that start from start up to (not including) end, at most maxEmojiCount. */
    public CharSequence process(CharSequence text, int start, int end, int maxEmojiCount, int replaceStrategy) {
        Spannable result = new SpannableString(text);
        androidx.emoji2.text.EmojiCompat emoji2 = loadedEmoji2();
        if (emoji2 != null) {
            CharSequence processed = emoji2.process(text, start, end, maxEmojiCount, replaceStrategy);
            if (processed instanceof Spanned) {
                Spanned spanned = (Spanned) processed;
                for (Object span : spanned.getSpans(0, spanned.length(), androidx.emoji2.text.EmojiSpan.class)) {
                    result.setSpan(new EmojiSpan(), spanned.getSpanStart(span), spanned.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return result;
        }
        // Unlike androidx.emoji, whose process throws IllegalStateException while its font is not
        // loaded, this stub goes on here with its own code-point scan. It also clamps a negative
        // start to zero, where the library rejects it.
        int count = 0;
        int i = Math.max(0, start);
        while (i < end && i < text.length() && count < maxEmojiCount) {
            int cp = Character.codePointAt(text, i);
            int j = i + Character.charCount(cp);
            if (isEmoji(cp)) {
                boolean flag = isRegionalIndicator(cp);
                while (j < text.length()) {
                    int next = Character.codePointAt(text, j);
                    if (next == 0xFE0F || next == 0x20E3 || (next >= 0x1F3FB && next <= 0x1F3FF) || (flag && isRegionalIndicator(next))) {
                        j += Character.charCount(next);
                        flag = false;
                    } else if (next == 0x200D && j + 1 < text.length()) {
                        j += 1 + Character.charCount(Character.codePointAt(text, j + 1));
                    } else {
                        break;
                    }
                }
                result.setSpan(new EmojiSpan(), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                count++;
            }
            i = j;
        }
        return result;
    }

    private static androidx.emoji2.text.EmojiCompat loadedEmoji2() {
        try {
            androidx.emoji2.text.EmojiCompat emoji2 = androidx.emoji2.text.EmojiCompat.get();
            return emoji2.getLoadState() == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED ? emoji2 : null;
        } catch (IllegalStateException notInitialized) {
            return null;
        }
    }

    private static boolean isRegionalIndicator(int cp) {
        return cp >= 0x1F1E6 && cp <= 0x1F1FF;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2300 && cp <= 0x2BFF && Character.getType(cp) == Character.OTHER_SYMBOL);
    }

    public abstract static class Config {
        final androidx.emoji2.text.EmojiCompat.Config mConfig;

        protected Config(androidx.emoji2.text.EmojiCompat.Config config) {
            mConfig = config;
        }

        public Config setReplaceAll(boolean replaceAll) {
            mConfig.setReplaceAll(replaceAll);
            return this;
        }
    }
}
