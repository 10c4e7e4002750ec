/*
 * Turns a layout resource and its inflated root view into this module's generated binding class,
 * and converts tags and variable ids back into layout ids and names. A layout id is first
 * translated to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag
 * is checked against the string expected for that layout before the binding is built. The two
 * inner holder classes keep the reverse tables for tags and variable names, and
 * collectDependencies lists the mappers of the libraries this module depends on.
 */
package com.galtalio.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.databinding.LayoutActivityBindBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityDeleteBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityLoginBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityPhoneLoginBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityPwdBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityRegisterBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityVipBindingImpl;
import com.galtalio.module_user.databinding.LayoutItemGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_LAYOUTACTIVITYBIND = 1;

  private static final int LAYOUT_LAYOUTACTIVITYDELETE = 2;

  private static final int LAYOUT_LAYOUTACTIVITYLOGIN = 3;

  private static final int LAYOUT_LAYOUTACTIVITYPHONELOGIN = 4;

  private static final int LAYOUT_LAYOUTACTIVITYPWD = 5;

  private static final int LAYOUT_LAYOUTACTIVITYREGISTER = 6;

  private static final int LAYOUT_LAYOUTACTIVITYVIP = 7;

  private static final int LAYOUT_LAYOUTITEMGOODS = 8;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; it is filled once in
   * the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_bind, LAYOUT_LAYOUTACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_delete, LAYOUT_LAYOUTACTIVITYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_login, LAYOUT_LAYOUTACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_phone_login, LAYOUT_LAYOUTACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_pwd, LAYOUT_LAYOUTACTIVITYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_register, LAYOUT_LAYOUTACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_vip, LAYOUT_LAYOUTACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_goods, LAYOUT_LAYOUTITEMGOODS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than a null result, because the
      // tag is the only thing compared to confirm which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTACTIVITYBIND: {
          if ("layout/layout_activity_bind_0".equals(tag)) {
            return new LayoutActivityBindBindingImpl(component, view);
          }
          // Any tag other than the exact expected string throws, and the message includes the tag
          // that was received.
          throw new IllegalArgumentException("The tag for layout_activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYDELETE: {
          if ("layout/layout_activity_delete_0".equals(tag)) {
            return new LayoutActivityDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYLOGIN: {
          if ("layout/layout_activity_login_0".equals(tag)) {
            return new LayoutActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYPHONELOGIN: {
          if ("layout/layout_activity_phone_login_0".equals(tag)) {
            return new LayoutActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYPWD: {
          if ("layout/layout_activity_pwd_0".equals(tag)) {
            return new LayoutActivityPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYREGISTER: {
          if ("layout/layout_activity_register_0".equals(tag)) {
            return new LayoutActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYVIP: {
          if ("layout/layout_activity_vip_0".equals(tag)) {
            return new LayoutActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMGOODS: {
          if ("layout/layout_item_goods_0".equals(tag)) {
            return new LayoutItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_goods is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time sKeys is read, through Java's lazy class
   * initialization; its names match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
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
   * Holds the inverse of the tag strings checked in getDataBinder, each tag paired with its
   * R.layout id; if the strings here and there differ, getLayoutId and getDataBinder stop
   * agreeing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/layout_activity_bind_0", R.layout.layout_activity_bind);
      sKeys.put("layout/layout_activity_delete_0", R.layout.layout_activity_delete);
      sKeys.put("layout/layout_activity_login_0", R.layout.layout_activity_login);
      sKeys.put("layout/layout_activity_phone_login_0", R.layout.layout_activity_phone_login);
      sKeys.put("layout/layout_activity_pwd_0", R.layout.layout_activity_pwd);
      sKeys.put("layout/layout_activity_register_0", R.layout.layout_activity_register);
      sKeys.put("layout/layout_activity_vip_0", R.layout.layout_activity_vip);
      sKeys.put("layout/layout_item_goods_0", R.layout.layout_item_goods);
    }
  }
}
