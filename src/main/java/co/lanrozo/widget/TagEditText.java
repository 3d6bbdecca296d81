/*
 * An EditText that treats '#' followed by letters or digits as tags, colors the counted ones and
 * tells a SearchListener when the user is typing inside a tag. A TextWatcher drives everything.
 * Before each change it saves the edit start. During the change it re-extracts tags and, depending
 * on whether text was added or removed, where the cursor sits and how many tags exist, calls
 * onSearchTag with the tag minus its '#' or onSearchReset. After the change it recolors tags and
 * restores the cursor. The searching flag carries state between edits, and preset tags supplied by
 * the caller count toward the limit.
 */
package co.lanrozo.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import co.rendavo.android.analytics.EventBuilder;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.ToastUtils2;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

public class TagEditText extends AppCompatEditText {

  public String tagPrefix = "#";
  private String tagSymbol = "#";
  /**
   * '#{0}?' matches nothing, so a tag is '#' then one or more CJK ideographs, ASCII letters or
   * digits, and group 1 is the whole tag with its '#'. For 'hi #cat #dog!' the matches are '#cat'
   * and '#dog'.
   */
  private String tagPattern = "(#(#{0}?[\\u4e00-\\u9fa5A-Za-z0-9]+))";
  /**
   * Same character class without the prefix, used to test whether inserted text holds at least one
   * tag-legal character.
   */
  public static String TAG_REGEX = "([\\u4e00-\\u9fa5A-Za-z0-9]+)";
  private int tagColor = Color.parseColor("#1B97AA");
  int highlightColor = Color.parseColor("#1fabf3");
  //是否正在搜索话题
  private boolean searching = false;
  public SearchListener listener;
  List<String> tags = new ArrayList<>();
  private List<String> presetTags =new ArrayList<>();
  /**
   * Caps the matches counted by extractTags and the cursor lookups, while the watcher compares
   * counts against the literal 3.
   */
  private int maxTags = 3;
  private String eventLocation = FA.SCREEN.CreateImage.getValue();
  /**
   * Shared by the watcher callbacks: set from the edit start before a change, from the selection
   * during it, and used to place the selection afterwards.
   */
  private int cursorPosition = 0;
  public TagEditText(Context context) {
    super(context);
    initTextWatcher();
  }


  /**
   * Rebuilds tags from the current text; matches after the first maxTags are scanned but dropped.
   */
  private void extractTags() {
    Matcher matcher = Pattern.compile(tagPattern).matcher(getText());
    tags.clear();
    while (matcher.find()) {
      if (tags.size() < maxTags) tags.add(matcher.group(1));
    }

  }
public List<String> getPresetTags(){
    return presetTags;
}

/**
 * Copies into the existing list, so later changes to the caller's list do not reach this view.
 */
public void setPresetTags(List<String> presetTags){
    this.presetTags.clear();
    this.presetTags.addAll(presetTags);
}
  //是否为合法tag输入
  public boolean isValidTagInput(String input){
    // find() succeeds if any part of the input matches, so 'a!' is valid while '!!' or an empty
    // string is not.
    Pattern pattern = Pattern.compile(TAG_REGEX);
    Matcher matcher = pattern.matcher(input);
    if(matcher.find()){
      return true;
    }
    return false;
  }

  public List<String> getTagNames(){
    List<String> names = new ArrayList<>();
    for (int i = 0; i < tags.size(); i++) {
      // Removes every '#' in the tag, so '#cat' becomes 'cat'.
      names.add(tags.get(i).replace(tagPrefix,""));
    }
    return names;
  }

  /**
   * 检测是否光标处于tag中
   */
  public boolean isCursorInTag(String text, int cursorPos) {
    // The end bound is inclusive, so the cursor just after a tag's last character counts as
    // inside. In 'a #cat' the tag spans 2 to 6, and positions 2 through 6 return true. Only the
    // first maxTags matches qualify.
    Pattern pattern = Pattern.compile(tagPattern);
    Matcher matcher = pattern.matcher(text);
    int count = 0;
    while (matcher.find()) {
      String tag = matcher.group(1);
      int tagStart = matcher.start();
      int tagEnd = matcher.end();
      //计算是第几个Tag
      count++;
      if (cursorPos >= tagStart && cursorPos <= tagEnd && count <= maxTags) {
        return true; // 光标在某个tag范围内
      }
    }
    return false; // 没有找到包含光标的tag
  }



  /**
   * 获取光标所在的tag，没有则返回空字符串
   */
  public String getTagAt(String text, int cursorPos) {
    // This keeps scanning and returns the last qualifying tag. In '#a#b', position 2 ends '#a' and
    // starts '#b', so '#b' is returned, while isCursorInTag and getTagStart stop at the first.
    String tagContain = "";
    Pattern pattern = Pattern.compile(tagPattern);
    Matcher matcher = pattern.matcher(text);
    int count = 0;
    while (matcher.find()) {
      String tag = matcher.group(1);
      int tagStart = matcher.start();
      int tagEnd = matcher.end();
      //计算是第几个Tag
      count++;
      if (cursorPos >= tagStart && cursorPos <= tagEnd && count <= maxTags) {
        tagContain = text.substring(tagStart, tagEnd);
      }
    }
    return tagContain;
  }


  /**
   * 获取光标所在tag的起始位置
   */
  public int getTagStart(String text, int cursorPos) {
    // Returns the start of the first qualifying tag, or -1 when the cursor is in none.
    Pattern pattern = Pattern.compile(tagPattern);
    Matcher matcher = pattern.matcher(text);
    int count = 0;
    while (matcher.find()) {
      String tag = matcher.group(1);
      int tagStart = matcher.start();
      int tagEnd = matcher.end();
      //计算是第几个Tag
      count++;
      if (cursorPos >= tagStart && cursorPos <= tagEnd && count <= maxTags) {
        return tagStart; // 光标在某个tag范围内
      }
    }
    return -1; // 未找到
  }

  /**
   * Removes every span of the given type over the whole text so tags can be recolored from scratch
   * after each edit.
   */
  void clearSpans(Editable e, Class<? extends CharacterStyle> type) {
    CharacterStyle[] spans = e.getSpans(0, e.length(), type);
    for (CharacterStyle span : spans) {
      e.removeSpan(span);
    }
  }


  /**
   * onSearchTag receives the tag text after '#', or an empty string when only a bare '#' is
   * active; onSearchReset ends the search.
   */
  public interface SearchListener {
    void onSearchTag(String tagSearching);

    void onSearchReset();
  }


  public TagEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTextWatcher();
  }

  private void initTextWatcher() {
    this.addTextChangedListener(new TextWatcher() {
      private String previousText = "";
      private int previousCount;
      private int previousStart;
      boolean isDeleting = false;

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        previousText = charSequence.toString();
        previousCount = count;
        previousStart = start;
        // Provisional value; onTextChanged replaces it with the actual selection start.
        cursorPosition = start;
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Tags are re-extracted first so every getTagCount call below reflects the text after this
        // edit.
        cursorPosition = getSelectionStart();
        extractTags();
        // Fewer characters inserted than removed means a deletion; an equal or longer replacement
        // is handled as an addition.
        if (before > count) {
          isDeleting = true;
          Logger.log("----delete");
          // With no text or no '#' left, no tag can be active.
          if (TextUtils.isEmpty(charSequence) || charSequence.toString().lastIndexOf(tagPrefix) < 0) {
            Logger.log("---为空 不搜索");
            searching = false;
            if (listener != null) listener.onSearchReset();
            return;
          }
          // At exactly 3 tags, a deletion outside a tag leaves the search state untouched. Above
          // 3, which preset tags can cause, the search is always reset.
          if (getTagCount() < 3) {
            //判断输入是代表Tag，还是普通文字
            if (isCursorInTag(charSequence.toString(), start)) {

              String tagStr = getTagAt(charSequence.toString(), start);

              if (!TextUtils.isEmpty(tagStr) && tagStr.length() >= 1) {
                Logger.log("-----tagStr=%s", tagStr);
                // Drops the leading '#': deleting 't' from '#cat' leaves '#ca' and searches 'ca'.
                String searchKey = tagStr.substring(1);
                Logger.log("-----搜索=%s", searchKey);
                searching = true;
                if (listener != null) listener.onSearchTag(searchKey);
              } else {
                Logger.log("---不搜索");
                searching = false;
                if (listener != null) listener.onSearchReset();
              }
            } else {
              if (charSequence.toString().length() >= 1) {
                //用户删除后最后一个字符是#
                String tagStr = charSequence.toString().substring(charSequence.length() - 1, charSequence.length());
                // Deleting '#c' back to '#' leaves the prefix last. A running search switches to
                // an empty query, otherwise the search resets.
                if (tagPrefix.equals(tagStr)) {
                  Logger.log("------当前#，热门搜索");
                  if (searching) {
                    if (listener != null) listener.onSearchTag("");
                  } else {
                    searching = false;
                    if (listener != null) listener.onSearchReset();
                  }
                } else {
                  //其他情况不搜索
                  searching = false;
                  if (listener != null) listener.onSearchReset();
                }

              }
            }
          } else if (getTagCount() == 3) {
            //判断输入是代表Tag，还是普通文字
            if (isCursorInTag(charSequence.toString(), start)) {

              String tagStr = getTagAt(charSequence.toString(), start);

              if (!TextUtils.isEmpty(tagStr) && tagStr.length() >= 1) {
                Logger.log("-----tagStr=%s", tagStr);
                String searchKey = tagStr.substring(1);
                Logger.log("-----搜索=%s", searchKey);
                searching = true;
                if (listener != null) listener.onSearchTag(searchKey);
              } else {
                Logger.log("---不搜索");
                searching = false;
                if (listener != null) listener.onSearchReset();
              }
            }
          } else {
            Logger.log("---不搜索");
            searching = false;
            if (listener != null) listener.onSearchReset();
          }

        } else {
          isDeleting = false;
          Logger.log("----add");
          //输入的是# 启动搜索
          if (charSequence.subSequence(start, start + count).toString().equals(tagPrefix)) {
            extractTags();
            // At or above the limit a new '#' shows the limit message instead of searching.
            if (getTagCount() >= 3) {
              searching = false;
              if (listener != null) listener.onSearchReset();
              ToastUtils2.showToast(StringUtils.getString(R.string.only_3_tag));

            } else {
              Logger.log("---开始搜索");
              searching = true;
              if (listener != null) listener.onSearchTag("");
              // Posts an analytics show event carrying the configured location and the tag-list
              // target.
              new EventBuilder(FA.EVENTV2.SHOW)
                  .addParam(FA.EVENT_PARAM.LOCATION, eventLocation)
                  .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.HotTagList.getValue())
                  .post();
            }
          } else if (!charSequence.subSequence(start, start + count).toString().equals(" ")
              && !charSequence.subSequence(start, start + count).toString().equals("\r\n")
              && !charSequence.subSequence(start, start + count).toString().equals("\n")
              && isValidTagInput(charSequence.subSequence(start, start + count).toString())) {
            // Spaces, line breaks and input with no tag-legal character fall through to the reset
            // branch below.
            Logger.log("---输入其他");
            // Inserting several characters at once is treated as choosing a search result, which
            // ends the search.
            if (count > 1) {
              Logger.log("---直接选择搜索结果");
              //大于1是选择了搜索结果 不搜索
              searching = false;
              if (listener != null) listener.onSearchReset();
              return;
            }
            //用户输入的其他文字
            if (isCursorInTag(charSequence.toString(), start)) {
              String tagStr = getTagAt(charSequence.toString(), start);
              Logger.log("---当前操作tag" + tagStr);
              if (!TextUtils.isEmpty(tagStr) && tagStr.length() >= 1) {
                String searchKey = tagStr.substring(1);
                Logger.log("---搜索%s", searchKey);
                //当前已经是搜索状态
                if (searching) {
                  if (listener != null) listener.onSearchTag(searchKey);
                } else {
                  //其他情况启动搜索
                  if (getTagCount() < 3) {
                    // A new search starts only while under the limit; an active one keeps updating
                    // regardless of count.
                    searching = true;
                    if (listener != null) listener.onSearchTag(searchKey);
                  } else {
                    searching = false;
                    if (listener != null) listener.onSearchReset();
                  }
                }
              } else {
                Logger.log("---不搜索");
                searching = false;
                if (listener != null) listener.onSearchTag("");
              }
            } else {
              Logger.log("---光标不在tag中不搜索");
              searching = false;
              if (listener != null) listener.onSearchReset();
            }
          } else {
            Logger.log("---非法字符");
            //其余情况全部不搜索
            searching = false;
            if (listener != null) listener.onSearchReset();
          }

        }

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Clearing the field resets the search and skips recoloring and cursor placement.
        if (TextUtils.isEmpty(editable)) {
          searching = false;
          if (listener != null) listener.onSearchReset();
          return;
        }
        clearSpans(editable, ForegroundColorSpan.class);
        String newText = editable.toString();
        if (TextUtils.isEmpty(tagPattern)) {
          // Restores the default pattern so Pattern.compile never gets an empty expression.
          tagPattern = "(#(#{0}?[\\u4e00-\\u9fa5A-Za-z0-9]+))";
        }
        Pattern pattern = Pattern.compile(tagPattern);
        Matcher matcher = pattern.matcher(newText);
        tags.clear();
        while (matcher.find()) {
          // Preset tags are counted here too: with two preset tags only the first match in the
          // text is colored and kept.
          if (getTagCount() < 3) {
            tags.add(matcher.group(1));
            // EXCLUSIVE_EXCLUSIVE stops text typed at a tag's edges from taking the color before
            // the next recolor pass.
            editable.setSpan(
                new ForegroundColorSpan(tagColor),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }

        }

        // A saved position of zero sends the cursor to the end; otherwise it returns to where it
        // was during the change.
        if (cursorPosition == 0) {
          Selection.setSelection(editable, editable.length());
        } else {
          Selection.setSelection(editable, cursorPosition);
        }
      }
    });

  }



  /*
   * 当前tag的个数包括之前设置的presetTags
   * */
  public int getTagCount() {
    // Preset tags add to the tags found in the text, so both count toward the limit of three.
    int count = getTagNames().size() + presetTags.size();
    return count;
  }

  public boolean isSearching() {
    return searching;
  }

  public String getEventLocation() {
    return eventLocation;
  }

  public void setEventLocation(String eventLocation) {
    this.eventLocation = eventLocation;
  }

  public void setListener(SearchListener listener) {
    this.listener = listener;
  }

  /**
   * Sets the flag the watcher reads to choose between continuing a search and starting one.
   */
  public void setSearching(boolean searching) {
    this.searching = searching;
  }
}
