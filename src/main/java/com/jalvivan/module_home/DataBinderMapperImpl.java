/*
 * Turns a layout resource id and its inflated root view into the binding object for one of this
 * module's 29 layouts. A static table first maps each R.layout id to a dense local id from 1 to
 * 29. The single-view getDataBinder switches on that local id and checks the root view's tag
 * against the one exact string expected for that layout before it builds the binding. getLayoutId
 * works the other way, from tag string to R.layout id, and convertBrIdToString turns the ids of BR
 * back into variable names. collectDependencies returns a list of ten mappers from other packages.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.LayoutActivityAboutBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityPunchBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityRecommendedBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivitySearchBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivitySheetMusicBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivitySheetPhotoBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityVideoBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityVideoListBindingImpl;
import com.jalvivan.module_home.databinding.LayoutClockBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentCourseBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentHomeBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentMeBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentMusicScoreBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentMusicSubBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentNewMusicScoreBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemCourseBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemMoreCourseBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemMusicScoreBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemMusicSubBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemMusicTabBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemRecommendedBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemRecommendedsBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemSearchBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemSelectCourseBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemSheetMusicBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemSigndateBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemTopicBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemVideoBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemWonderfulScoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 29, one per layout, in alphabetical order of the layout names;
   * 0 stays unused because it is what the lookup table returns for an unknown key.
   */
  private static final int LAYOUT_LAYOUTACTIVITYABOUT = 1;

  private static final int LAYOUT_LAYOUTACTIVITYPUNCH = 2;

  private static final int LAYOUT_LAYOUTACTIVITYRECOMMENDED = 3;

  private static final int LAYOUT_LAYOUTACTIVITYSEARCH = 4;

  private static final int LAYOUT_LAYOUTACTIVITYSHEETMUSIC = 5;

  private static final int LAYOUT_LAYOUTACTIVITYSHEETPHOTO = 6;

  private static final int LAYOUT_LAYOUTACTIVITYVIDEO = 7;

  private static final int LAYOUT_LAYOUTACTIVITYVIDEOLIST = 8;

  private static final int LAYOUT_LAYOUTCLOCK = 9;

  private static final int LAYOUT_LAYOUTFRAGMENTCOURSE = 10;

  private static final int LAYOUT_LAYOUTFRAGMENTHOME = 11;

  private static final int LAYOUT_LAYOUTFRAGMENTME = 12;

  private static final int LAYOUT_LAYOUTFRAGMENTMUSICSCORE = 13;

  private static final int LAYOUT_LAYOUTFRAGMENTMUSICSUB = 14;

  private static final int LAYOUT_LAYOUTFRAGMENTNEWMUSICSCORE = 15;

  /**
   * Item layouts start at 16; the activity, clock and fragment layouts take 1 to 15.
   */
  private static final int LAYOUT_LAYOUTITEMCOURSE = 16;

  private static final int LAYOUT_LAYOUTITEMMORECOURSE = 17;

  private static final int LAYOUT_LAYOUTITEMMUSICSCORE = 18;

  private static final int LAYOUT_LAYOUTITEMMUSICSUB = 19;

  private static final int LAYOUT_LAYOUTITEMMUSICTAB = 20;

  private static final int LAYOUT_LAYOUTITEMRECOMMENDED = 21;

  private static final int LAYOUT_LAYOUTITEMRECOMMENDEDS = 22;

  private static final int LAYOUT_LAYOUTITEMSEARCH = 23;

  private static final int LAYOUT_LAYOUTITEMSELECTCOURSE = 24;

  private static final int LAYOUT_LAYOUTITEMSHEETMUSIC = 25;

  private static final int LAYOUT_LAYOUTITEMSIGNDATE = 26;

  private static final int LAYOUT_LAYOUTITEMTOPIC = 27;

  private static final int LAYOUT_LAYOUTITEMVIDEO = 28;

  private static final int LAYOUT_LAYOUTITEMWONDERFULSCORE = 29;

  /**
   * Maps R.layout ids to the local ids above; the capacity of 29 matches the number of entries put
   * in the static block, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Keys are R.layout ids, which the switch below never uses as case labels; each is translated
    // to a local constant so the switch can use those constants instead. A new layout needs a
    // local constant here, a switch case and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_about, LAYOUT_LAYOUTACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_punch, LAYOUT_LAYOUTACTIVITYPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_recommended, LAYOUT_LAYOUTACTIVITYRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_search, LAYOUT_LAYOUTACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_sheet_music, LAYOUT_LAYOUTACTIVITYSHEETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_sheet_photo, LAYOUT_LAYOUTACTIVITYSHEETPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_video, LAYOUT_LAYOUTACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_video_list, LAYOUT_LAYOUTACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clock, LAYOUT_LAYOUTCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_course, LAYOUT_LAYOUTFRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_home, LAYOUT_LAYOUTFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_me, LAYOUT_LAYOUTFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_music_score, LAYOUT_LAYOUTFRAGMENTMUSICSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_music_sub, LAYOUT_LAYOUTFRAGMENTMUSICSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_new_music_score, LAYOUT_LAYOUTFRAGMENTNEWMUSICSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_course, LAYOUT_LAYOUTITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_more_course, LAYOUT_LAYOUTITEMMORECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_music_score, LAYOUT_LAYOUTITEMMUSICSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_music_sub, LAYOUT_LAYOUTITEMMUSICSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_music_tab, LAYOUT_LAYOUTITEMMUSICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommended, LAYOUT_LAYOUTITEMRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommendeds, LAYOUT_LAYOUTITEMRECOMMENDEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search, LAYOUT_LAYOUTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_select_course, LAYOUT_LAYOUTITEMSELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sheet_music, LAYOUT_LAYOUTITEMSHEETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_signdate, LAYOUT_LAYOUTITEMSIGNDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_topic, LAYOUT_LAYOUTITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video, LAYOUT_LAYOUTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_wonderful_score, LAYOUT_LAYOUTITEMWONDERFULSCORE);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is not in the table, so a layout from another
    // module gets 0 here and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of foreign
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // Any of this module's layouts must arrive with a tag; an untagged root throws here instead
      // of falling back to null as foreign layouts do.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String just fails the
      // match and reaches the IllegalArgumentException instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTACTIVITYABOUT: {
          if ("layout/layout_activity_about_0".equals(tag)) {
            return new LayoutActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag, which shows what the root actually carried when
          // it is tagged for some other layout; no other case is tried.
          throw new IllegalArgumentException("The tag for layout_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYPUNCH: {
          if ("layout/layout_activity_punch_0".equals(tag)) {
            return new LayoutActivityPunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYRECOMMENDED: {
          if ("layout/layout_activity_recommended_0".equals(tag)) {
            return new LayoutActivityRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYSEARCH: {
          if ("layout/layout_activity_search_0".equals(tag)) {
            return new LayoutActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYSHEETMUSIC: {
          if ("layout/layout_activity_sheet_music_0".equals(tag)) {
            return new LayoutActivitySheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_sheet_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYSHEETPHOTO: {
          if ("layout/layout_activity_sheet_photo_0".equals(tag)) {
            return new LayoutActivitySheetPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_sheet_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYVIDEO: {
          if ("layout/layout_activity_video_0".equals(tag)) {
            return new LayoutActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYVIDEOLIST: {
          if ("layout/layout_activity_video_list_0".equals(tag)) {
            return new LayoutActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_video_list is invalid. Received: " + tag);
        }
        // Worked example: R.layout.layout_clock is stored against 9, so it arrives in this case; a
        // root tagged "layout/layout_clock_0" yields a LayoutClockBindingImpl, and any other tag
        // throws.
        case  LAYOUT_LAYOUTCLOCK: {
          if ("layout/layout_clock_0".equals(tag)) {
            return new LayoutClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCOURSE: {
          if ("layout/layout_fragment_course_0".equals(tag)) {
            return new LayoutFragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTHOME: {
          if ("layout/layout_fragment_home_0".equals(tag)) {
            return new LayoutFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTME: {
          if ("layout/layout_fragment_me_0".equals(tag)) {
            return new LayoutFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTMUSICSCORE: {
          if ("layout/layout_fragment_music_score_0".equals(tag)) {
            return new LayoutFragmentMusicScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_music_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTMUSICSUB: {
          if ("layout/layout_fragment_music_sub_0".equals(tag)) {
            return new LayoutFragmentMusicSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_music_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTNEWMUSICSCORE: {
          if ("layout/layout_fragment_new_music_score_0".equals(tag)) {
            return new LayoutFragmentNewMusicScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_new_music_score is invalid. Received: " + tag);
        }
        // Cases 16 to 29 cover the item layouts; they still pass the tag check above, so an item
        // view inflated without a tag fails there before reaching its case.
        case  LAYOUT_LAYOUTITEMCOURSE: {
          if ("layout/layout_item_course_0".equals(tag)) {
            return new LayoutItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMORECOURSE: {
          if ("layout/layout_item_more_course_0".equals(tag)) {
            return new LayoutItemMoreCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_more_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMUSICSCORE: {
          if ("layout/layout_item_music_score_0".equals(tag)) {
            return new LayoutItemMusicScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_music_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMUSICSUB: {
          if ("layout/layout_item_music_sub_0".equals(tag)) {
            return new LayoutItemMusicSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_music_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMUSICTAB: {
          if ("layout/layout_item_music_tab_0".equals(tag)) {
            return new LayoutItemMusicTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_music_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECOMMENDED: {
          if ("layout/layout_item_recommended_0".equals(tag)) {
            return new LayoutItemRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECOMMENDEDS: {
          if ("layout/layout_item_recommendeds_0".equals(tag)) {
            return new LayoutItemRecommendedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recommendeds is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSEARCH: {
          if ("layout/layout_item_search_0".equals(tag)) {
            return new LayoutItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSELECTCOURSE: {
          if ("layout/layout_item_select_course_0".equals(tag)) {
            return new LayoutItemSelectCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_select_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHEETMUSIC: {
          if ("layout/layout_item_sheet_music_0".equals(tag)) {
            return new LayoutItemSheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sheet_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSIGNDATE: {
          if ("layout/layout_item_signdate_0".equals(tag)) {
            return new LayoutItemSigndateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_signdate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTOPIC: {
          if ("layout/layout_item_topic_0".equals(tag)) {
            return new LayoutItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVIDEO: {
          if ("layout/layout_item_video_0".equals(tag)) {
            return new LayoutItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_video is invalid. Received: " + tag);
        }
        // Last local id, 29, which also equals the table's capacity; a further layout would take
        // 30 and need both a constant and a case after this one.
        case  LAYOUT_LAYOUTITEMWONDERFULSCORE: {
          if ("layout/layout_item_wonderful_score_0".equals(tag)) {
            return new LayoutItemWonderfulScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_wonderful_score is invalid. Received: " + tag);
        }
      }
    }
    // Null covers layouts outside this module. It is also reached by any local id that has no case
    // above.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array; for one of this module's
   * layouts it only checks that the first view has a tag, throwing RuntimeException if not, and
   * every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come before views[0] is read, which would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not from this module, and then
    // no tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag string to its R.layout id, with 0
   * meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_item_video_0" gives R.layout.layout_item_video, while
    // "layout/layout_item_video_1" is not stored, so get returns null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, which would otherwise throw NullPointerException
    // for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id back into its name: 7 gives "status" and 9 gives "view". An id outside
   * 0 to 9 is not stored, SparseArray.get returns null for it, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new instance of each of ten mappers from other
   * packages; the capacity of 10 matches the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table; as a nested class it is initialized only when first
   * touched, so the table is built on the first convertBrIdToString call, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys and names must stay in step with the constants in BR, where _all is 0 and view is 9;
      // a BR constant renumbered without this table would convert to the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "position");
      sKeys.put(6, "presenter");
      sKeys.put(7, "status");
      sKeys.put(8, "text");
      sKeys.put(9, "view");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first getLayoutId call with a non-null tag,
   * by the same class-initialization rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 29 matches the 29 tags; each key must be the exact string that the
     * getDataBinder case for that layout accepts, or a tag would resolve to a layout whose case
     * then rejects it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Same layouts in the same order as INTERNAL_LAYOUT_ID_LOOKUP; the two tables together lead
      // from tag to R.layout id and from R.layout id to local id.
      sKeys.put("layout/layout_activity_about_0", R.layout.layout_activity_about);
      sKeys.put("layout/layout_activity_punch_0", R.layout.layout_activity_punch);
      sKeys.put("layout/layout_activity_recommended_0", R.layout.layout_activity_recommended);
      sKeys.put("layout/layout_activity_search_0", R.layout.layout_activity_search);
      sKeys.put("layout/layout_activity_sheet_music_0", R.layout.layout_activity_sheet_music);
      sKeys.put("layout/layout_activity_sheet_photo_0", R.layout.layout_activity_sheet_photo);
      sKeys.put("layout/layout_activity_video_0", R.layout.layout_activity_video);
      sKeys.put("layout/layout_activity_video_list_0", R.layout.layout_activity_video_list);
      sKeys.put("layout/layout_clock_0", R.layout.layout_clock);
      sKeys.put("layout/layout_fragment_course_0", R.layout.layout_fragment_course);
      sKeys.put("layout/layout_fragment_home_0", R.layout.layout_fragment_home);
      sKeys.put("layout/layout_fragment_me_0", R.layout.layout_fragment_me);
      sKeys.put("layout/layout_fragment_music_score_0", R.layout.layout_fragment_music_score);
      sKeys.put("layout/layout_fragment_music_sub_0", R.layout.layout_fragment_music_sub);
      sKeys.put("layout/layout_fragment_new_music_score_0", R.layout.layout_fragment_new_music_score);
      sKeys.put("layout/layout_item_course_0", R.layout.layout_item_course);
      sKeys.put("layout/layout_item_more_course_0", R.layout.layout_item_more_course);
      sKeys.put("layout/layout_item_music_score_0", R.layout.layout_item_music_score);
      sKeys.put("layout/layout_item_music_sub_0", R.layout.layout_item_music_sub);
      sKeys.put("layout/layout_item_music_tab_0", R.layout.layout_item_music_tab);
      sKeys.put("layout/layout_item_recommended_0", R.layout.layout_item_recommended);
      sKeys.put("layout/layout_item_recommendeds_0", R.layout.layout_item_recommendeds);
      sKeys.put("layout/layout_item_search_0", R.layout.layout_item_search);
      sKeys.put("layout/layout_item_select_course_0", R.layout.layout_item_select_course);
      sKeys.put("layout/layout_item_sheet_music_0", R.layout.layout_item_sheet_music);
      sKeys.put("layout/layout_item_signdate_0", R.layout.layout_item_signdate);
      sKeys.put("layout/layout_item_topic_0", R.layout.layout_item_topic);
      sKeys.put("layout/layout_item_video_0", R.layout.layout_item_video);
      sKeys.put("layout/layout_item_wonderful_score_0", R.layout.layout_item_wonderful_score);
    }
  }
}
