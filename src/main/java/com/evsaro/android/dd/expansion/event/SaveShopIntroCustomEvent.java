/*
 * Bundles shop intro text, an activity string, an intro word, a position and three string lists
 * into one public, mutable payload with no validation.
 */
package com.evsaro.android.dd.expansion.event;

import java.util.List;

public class SaveShopIntroCustomEvent {

    public String first_intro;
    public String second_intro;
    public List<String> tags;
    public String actives;
    public String introWord;
    public int pos;
    public List<String> top_tags;
    public List<String> other_tags;

    /**
     * pos is the first parameter but the fields list it later; the three lists are kept by
     * reference, not copied, so later edits by the caller show through.
     */
    public SaveShopIntroCustomEvent(int pos, String first_intro, String second_intro, List<String> tags, String actives, String introWord, List<String> top_tags, List<String> other_tags) {
        this.first_intro = first_intro;
        this.second_intro = second_intro;
        this.tags = tags;
        this.actives = actives;
        this.introWord = introWord;
        this.pos = pos;
        this.top_tags = top_tags;
        this.other_tags = other_tags;
    }
}
