/*
 * Binds the fragment_adapter_category layout: a LinearLayout root that holds a TabLayout, a
 * toolbar and a ViewPager. inflate builds the tree and delegates to bind. bind finds the three
 * children by id and throws with the first missing id, so a returned instance has all five fields
 * set.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import by.brimedex.edostavka.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAdapterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdapterCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as mainLayout without a lookup, so no id is recorded for it. A root of
      // another type fails with ClassCastException rather than with the missing-view message.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field viewPager is read from the id view_pager, so the layout id and this lookup must
      // change together.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAdapterCategoryBinding((LinearLayout) rootView, mainLayout, tabLayout,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
