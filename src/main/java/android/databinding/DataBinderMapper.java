/*
 * Maps data-binding layout resources and root-view tags to generated binding classes. getLayoutId
 * turns a root tag such as "layout/activity_main_0" into the kind of R.layout id that
 * getDataBinder switches on. getDataBinder then calls the matching binding class's static bind.
 * convertBrIdToString turns a numeric binding-variable id back into its name through a fixed
 * array. The class keeps no instance state, and each lookup returns null or 0 for unknown input,
 * so callers must check for those results.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Each of the twelve cases passes the view and component unchanged to the bind method of the
   * class generated for that layout.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
        case com.veldebex.moblie.R.layout.activity_login:
          return com.veldebex.moblie.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.activity_main:
          return com.veldebex.moblie.databinding.ActivityMainBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.activity_wifi_list:
          return com.veldebex.moblie.databinding.ActivityWifiListBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.activity_wifi_setting:
          return com.veldebex.moblie.databinding.ActivityWifiSettingBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.activity_work_order_detail:
          return com.veldebex.moblie.databinding.ActivityWorkOrderDetailBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.fragment_order_list:
          return com.veldebex.moblie.databinding.FragmentOrderListBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.fragment_user:
          return com.veldebex.moblie.databinding.FragmentUserBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.fragment_working:
          return com.veldebex.moblie.databinding.FragmentWorkingBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.item_setting:
          return com.veldebex.moblie.databinding.ItemSettingBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.item_wifi_list:
          return com.veldebex.moblie.databinding.ItemWifiListBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.item_work_order:
          return com.veldebex.moblie.databinding.ItemWorkOrderBinding.bind(view, bindingComponent);
        case com.veldebex.moblie.R.layout.layout_empty:
          return com.veldebex.moblie.databinding.LayoutEmptyBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id not listed above, including the 0 that getLayoutId returns for an
    // unknown tag.
    return null;
  }
  /**
   * Ignores all arguments and returns null, so a layout with several root views gets no binding
   * from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Returns 0 for a null tag or a tag not listed below, and the matching R.layout id otherwise.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on hashCode narrows the tag to one candidate, but each case still checks equals
    // because another string can share that hash; such a tag falls through to return 0. For
    // example, "layout/fragment_user_0" lands in case -740346714, matches, and yields
    // R.layout.fragment_user.
    final int hashCode = tag.hashCode();
    switch(hashCode) {
      case -1049149870: {
        if(tag.equals("layout/item_wifi_list_0")) {
          return com.veldebex.moblie.R.layout.item_wifi_list;
        }
        break;
      }
      case -964543466: {
        if(tag.equals("layout/activity_work_order_detail_0")) {
          return com.veldebex.moblie.R.layout.activity_work_order_detail;
        }
        break;
      }
      case -740346714: {
        if(tag.equals("layout/fragment_user_0")) {
          return com.veldebex.moblie.R.layout.fragment_user;
        }
        break;
      }
      case -249714056: {
        if(tag.equals("layout/fragment_working_0")) {
          return com.veldebex.moblie.R.layout.fragment_working;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.veldebex.moblie.R.layout.activity_login;
        }
        break;
      }
      case -195635410: {
        if(tag.equals("layout/layout_empty_0")) {
          return com.veldebex.moblie.R.layout.layout_empty;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.veldebex.moblie.R.layout.activity_main;
        }
        break;
      }
      case 761609034: {
        if(tag.equals("layout/fragment_order_list_0")) {
          return com.veldebex.moblie.R.layout.fragment_order_list;
        }
        break;
      }
      case 872108632: {
        if(tag.equals("layout/item_work_order_0")) {
          return com.veldebex.moblie.R.layout.item_work_order;
        }
        break;
      }
      case 1082740058: {
        if(tag.equals("layout/item_setting_0")) {
          return com.veldebex.moblie.R.layout.item_setting;
        }
        break;
      }
      case 1593396386: {
        if(tag.equals("layout/activity_wifi_setting_0")) {
          return com.veldebex.moblie.R.layout.activity_wifi_setting;
        }
        break;
      }
      case 2109600206: {
        if(tag.equals("layout/activity_wifi_list_0")) {
          return com.veldebex.moblie.R.layout.activity_wifi_list;
        }
        break;
      }
    }
    return 0;
  }
  String convertBrIdToString(int id) {
    // With seven keys, an id of -1 or 7 returns null here instead of throwing an array index
    // exception.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds binding-variable names in id order: index 0 is "_all" and index 6 is "user", the value
   * returned for id 6.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"detail"
      ,"item"
      ,"notice"
      ,"presenter"
      ,"presneter"
      ,"user"};
  }
}
