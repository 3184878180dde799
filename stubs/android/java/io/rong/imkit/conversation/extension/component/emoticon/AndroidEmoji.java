// Stands in for the RongCloud IMKit (AndroidEmoji): emoji helpers. The stand-in draws emoji with
// the system font, so text needs no replacement: replaceEmojiWithText returns its input and ensure
// wraps it in a Spannable.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableString;

public class AndroidEmoji {
    public static boolean isEmoji(String input) {
        if (input == null) return false;
        for (int i = 0; i < input.length(); ) {
            int cp = input.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2300 && cp <= 0x23FF)
                    || cp == 0x2B50 || cp == 0x2B55 || cp == 0x3030 || cp == 0x303D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    public static String replaceEmojiWithText(String input) {
        return input;
    }

    public static CharSequence ensure(String input) {
        return new SpannableString(input == null ? "" : input);
    }
}
