/*
 * Maps this module's layout resources to their binding classes, so that the data binding library
 * can build a binding object for an inflated view. A layout resource id is first turned into a
 * dense local index from 1 to 59 through layoutIndexes. getDataBinder splits that index into
 * blocks of fifty and hands it to buildFirstGroupBinding or buildSecondGroupBinding, which compare
 * the root view's tag with the expected "layout/<name>_0" string before constructing the matching
 * BindingImpl. A second getDataBinder overload accepts an array of root views, for five of the
 * layouts only. LayoutTagMap serves getLayoutId in the reverse direction, from tag string to
 * layout id, and collectDependencies names two further mappers from other packages; layoutIndexes,
 * the builder switches and LayoutTagMap must stay in step for each layout.
 */
package com.qc.iot.scene.configuration;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.databinding.SceneConfigActN001BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN000BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN001BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN002BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN003BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN004BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN005BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN006BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN007BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN008BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN009BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN010BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN011BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN012BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN013BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN015BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN016BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN017BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN018BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN019BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN020BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN021BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN022BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN023BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN024BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN025BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN026BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN027BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN028BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN029BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN030BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN031BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN032BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN033BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN034BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN035BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN036BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN0371BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN0372BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN0373BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN038BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN039BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN040BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN041BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN042BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN043BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN044BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigDialogN001BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN001BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN002BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN003BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN004BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN005BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN007BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigWidgetN007BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigWidgetN008BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigWidgetN016BindingImpl;
import com.qc.iot.scene.configuration.databinding.SceneConfigWidgetN017BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视图绑定映射器实现
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Translates an R.layout resource id into a dense local index from 1 to 59. getDataBinder
     * relies on SparseIntArray.get returning 0 for a missing key, so 0 is reserved to mean "not a
     * layout of this mapper" and no entry may use it. The initial capacity of 59 matches the
     * number of entries put in the static block.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(59);

    static {
        // Indices follow the order of the entries, 1 for the first and 59 for the last. Each index
        // must have a matching case in buildFirstGroupBinding (1 to 50) or buildSecondGroupBinding
        // (51 to 59); an index with no case makes getDataBinder return null for that layout, even
        // though its tag check was passed.
        layoutIndexes.put(R.layout.scene_config_act_n001, 1);
        layoutIndexes.put(R.layout.scene_config_activity_n000, 2);
        layoutIndexes.put(R.layout.scene_config_activity_n001, 3);
        layoutIndexes.put(R.layout.scene_config_activity_n002, 4);
        layoutIndexes.put(R.layout.scene_config_activity_n003, 5);
        layoutIndexes.put(R.layout.scene_config_activity_n004, 6);
        layoutIndexes.put(R.layout.scene_config_activity_n005, 7);
        layoutIndexes.put(R.layout.scene_config_activity_n006, 8);
        layoutIndexes.put(R.layout.scene_config_activity_n007, 9);
        layoutIndexes.put(R.layout.scene_config_activity_n008, 10);
        layoutIndexes.put(R.layout.scene_config_activity_n009, 11);
        layoutIndexes.put(R.layout.scene_config_activity_n010, 12);
        layoutIndexes.put(R.layout.scene_config_activity_n011, 13);
        layoutIndexes.put(R.layout.scene_config_activity_n012, 14);
        layoutIndexes.put(R.layout.scene_config_activity_n013, 15);
        layoutIndexes.put(R.layout.scene_config_activity_n014, 16);
        layoutIndexes.put(R.layout.scene_config_activity_n015, 17);
        layoutIndexes.put(R.layout.scene_config_activity_n016, 18);
        layoutIndexes.put(R.layout.scene_config_activity_n017, 19);
        layoutIndexes.put(R.layout.scene_config_activity_n018, 20);
        layoutIndexes.put(R.layout.scene_config_activity_n019, 21);
        layoutIndexes.put(R.layout.scene_config_activity_n020, 22);
        layoutIndexes.put(R.layout.scene_config_activity_n021, 23);
        layoutIndexes.put(R.layout.scene_config_activity_n022, 24);
        layoutIndexes.put(R.layout.scene_config_activity_n023, 25);
        layoutIndexes.put(R.layout.scene_config_activity_n024, 26);
        layoutIndexes.put(R.layout.scene_config_activity_n025, 27);
        layoutIndexes.put(R.layout.scene_config_activity_n026, 28);
        layoutIndexes.put(R.layout.scene_config_activity_n027, 29);
        layoutIndexes.put(R.layout.scene_config_activity_n028, 30);
        layoutIndexes.put(R.layout.scene_config_activity_n029, 31);
        layoutIndexes.put(R.layout.scene_config_activity_n030, 32);
        layoutIndexes.put(R.layout.scene_config_activity_n031, 33);
        layoutIndexes.put(R.layout.scene_config_activity_n032, 34);
        layoutIndexes.put(R.layout.scene_config_activity_n033, 35);
        layoutIndexes.put(R.layout.scene_config_activity_n034, 36);
        layoutIndexes.put(R.layout.scene_config_activity_n035, 37);
        layoutIndexes.put(R.layout.scene_config_activity_n036, 38);
        // The three n037 variants are separate layout resources with indices 39, 40 and 41. Each
        // has its own binding class, named without the inner underscore, for example
        // SceneConfigActivityN0371BindingImpl for scene_config_activity_n037_1.
        layoutIndexes.put(R.layout.scene_config_activity_n037_1, 39);
        layoutIndexes.put(R.layout.scene_config_activity_n037_2, 40);
        layoutIndexes.put(R.layout.scene_config_activity_n037_3, 41);
        layoutIndexes.put(R.layout.scene_config_activity_n038, 42);
        layoutIndexes.put(R.layout.scene_config_activity_n039, 43);
        layoutIndexes.put(R.layout.scene_config_activity_n040, 44);
        layoutIndexes.put(R.layout.scene_config_activity_n041, 45);
        layoutIndexes.put(R.layout.scene_config_activity_n042, 46);
        layoutIndexes.put(R.layout.scene_config_activity_n043, 47);
        layoutIndexes.put(R.layout.scene_config_activity_n044, 48);
        layoutIndexes.put(R.layout.scene_config_dialog_n001, 49);
        // Index 50 is the last index in the first block of fifty. Renumbering this entry to 51 or
        // higher would send it to buildSecondGroupBinding, which has no case for this layout and
        // would return null.
        layoutIndexes.put(R.layout.scene_config_layout_n001, 50);
        layoutIndexes.put(R.layout.scene_config_layout_n002, 51);
        layoutIndexes.put(R.layout.scene_config_layout_n003, 52);
        layoutIndexes.put(R.layout.scene_config_layout_n004, 53);
        // Index 54, together with indices 56 to 59, belongs to the layouts whose binding classes
        // are constructed from a View array. These five indices are the only ones the array
        // overload of getDataBinder accepts.
        layoutIndexes.put(R.layout.scene_config_layout_n005, 54);
        layoutIndexes.put(R.layout.scene_config_layout_n007, 55);
        layoutIndexes.put(R.layout.scene_config_widget_n007, 56);
        layoutIndexes.put(R.layout.scene_config_widget_n008, 57);
        layoutIndexes.put(R.layout.scene_config_widget_n016, 58);
        // This is the last entry. A layout appended after it would get index 60 and be handled by
        // the second block. Once indices pass 100 the block switch in getDataBinder needs a third
        // case, because (101 - 1) / 50 is 2 and no such case exists.
        layoutIndexes.put(R.layout.scene_config_widget_n017, 59);
    }

    /**
     * Lists the mappers that the data binding library consults alongside this one, so that layouts
     * belonging to those packages resolve through them rather than through the tables here. A new
     * list with new mapper instances is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The androidx base adapters mapper is added first and the com.qcloud.qclib mapper second.
        // This method only lists them and never queries them itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.qcloud.qclib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The layout id is mapped to its local index, the
     * view's tag is required, and the index picks one of the two builders. For a layout id not in
     * layoutIndexes it returns null rather than throwing, so the layout is left to another mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.scene_config_layout_n002 this gives 51. For a layout id not in the table
        // SparseIntArray gives 0.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Indices start at 1, so this test separates layouts known here from the 0 that a missing
        // key produces.
        if (localizedLayoutId > 0) {
            // Only the tag of the given view is read. The builders compare it with the tag string
            // of the resolved layout, so the caller must pass the root view that carries that tag.
            Object tag = view.getTag();
            // A null tag is rejected before any builder runs. It raises a RuntimeException, unlike
            // the IllegalArgumentException the builders throw for a tag that is present but wrong.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the 1-based index into blocks of fifty. Index 1 gives (1 - 1) / 50 = 0, index
            // 50 gives 49 / 50 = 0, and index 51 gives 50 / 50 = 1. Indices 1 to 50 therefore go
            // to the first builder and 51 to 59 to the second.
            switch ((localizedLayoutId - 1) / 50) {
                case 0:
                    return buildFirstGroupBinding(component, view, localizedLayoutId, tag);
                // Example: index 54 gives 53 / 50 = 1, so scene_config_layout_n005 is built by
                // buildSecondGroupBinding, which wraps the view in a one-element array.
                case 1:
                    return buildSecondGroupBinding(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for layout ids unknown to this mapper. It would also be reached by an index in a
        // block with no case, which the current 59 entries never produce.
        return null;
    }

    /**
     * Builds a binding for a layout with several root views. Only the first view's tag is checked,
     * and only indices 54 and 56 to 59 are accepted. Any other index, including known ones such as
     * 51 or 55, ends in the default branch and yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null at once, which keeps views[0] below within bounds.
        if (views != null && views.length != 0) {
            // This is the same translation as in the single-view overload: 0 means the layout is
            // not known here, and the method then returns null.
            int localizedLayoutId = layoutIndexes.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the tag of views[0] is consulted. The remaining views in the array are
                // passed to the constructor without any tag check.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // These are the same five indices for which buildSecondGroupBinding wraps a single
                // view into an array. For these layouts both overloads therefore end in the same
                // View[] constructor.
                switch (localizedLayoutId) {
                    case 54:
                        // String.equals is false for a tag that is not a String, so a non-String
                        // tag reaches the throw below just as a mismatched string does.
                        if ("layout/scene_config_layout_n005_0".equals(tag)) {
                            return new SceneConfigLayoutN005BindingImpl(component, views);
                        }
                        // A tag that names another layout ends here rather than in the default
                        // branch. For example, "layout/scene_config_widget_n007_0" arriving with
                        // index 54 throws, so a mismatch between layoutId and the views is
                        // reported instead of yielding null.
                        throw new IllegalArgumentException("The tag for scene_config_layout_n005 is invalid. Received: " + tag);
                    case 56:
                        if ("layout/scene_config_widget_n007_0".equals(tag)) {
                            return new SceneConfigWidgetN007BindingImpl(component, views);
                        }
                        throw new IllegalArgumentException("The tag for scene_config_widget_n007 is invalid. Received: " + tag);
                    case 57:
                        if ("layout/scene_config_widget_n008_0".equals(tag)) {
                            return new SceneConfigWidgetN008BindingImpl(component, views);
                        }
                        throw new IllegalArgumentException("The tag for scene_config_widget_n008 is invalid. Received: " + tag);
                    case 58:
                        if ("layout/scene_config_widget_n016_0".equals(tag)) {
                            return new SceneConfigWidgetN016BindingImpl(component, views);
                        }
                        throw new IllegalArgumentException("The tag for scene_config_widget_n016 is invalid. Received: " + tag);
                    case 59:
                        if ("layout/scene_config_widget_n017_0".equals(tag)) {
                            return new SceneConfigWidgetN017BindingImpl(component, views);
                        }
                        throw new IllegalArgumentException("The tag for scene_config_widget_n017 is invalid. Received: " + tag);
                    // Breaking out of the switch lets the method fall through to returning null
                    // for indices that have no View[] constructor.
                    default:
                        break;
                }
            }
        }
        // Returned for a null or empty array, for an unknown layout id, and for an index with no
        // array case.
        return null;
    }

    /**
     * Returns null for every id, because this mapper keeps no table from BR ids to names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Looks up a root tag string in LayoutTagMap and returns the R.layout id it belongs to. For
     * example, "layout/scene_config_widget_n017_0" gives R.layout.scene_config_widget_n017. The
     * tag must include the trailing "_0" to match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted. 0 is also the result for an unknown
        // tag, so a caller cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // HashMap.get yields null for a tag that is not a key, for instance a tag without its "_0"
        // suffix.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The Integer is unboxed only after the null check; unboxing a missing entry directly
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }


    /**
     * Builds the binding for local indices 1 to 50, each from a single view. Each case accepts
     * exactly one tag string. A present but different tag throws IllegalArgumentException naming
     * the expected layout and the received tag. The method is public and does not check the tag
     * for null itself: getDataBinder does that first, and a null passed here directly would fail
     * equals and throw IllegalArgumentException.
     */
    public final ViewDataBinding buildFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // getDataBinder only calls this with values whose block is 0, that is 1 to 50, and every
        // one of those values has a case below.
        switch (localizedLayoutId) {
            case 1:
                // The expected tag is "layout/", then the layout name, then "_0". It is the same
                // string used as this layout's key in LayoutTagMap, so changing one requires
                // changing the other.
                if ("layout/scene_config_act_n001_0".equals(tag)) {
                    return new SceneConfigActN001BindingImpl(component, view);
                }
                // The exception propagates out of getDataBinder. A view whose tag does not fit the
                // requested layout therefore fails loudly instead of silently receiving no
                // binding.
                throw new IllegalArgumentException("The tag for scene_config_act_n001 is invalid. Received: " + tag);
            case 2:
                if ("layout/scene_config_activity_n000_0".equals(tag)) {
                    return new SceneConfigActivityN000BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n000 is invalid. Received: " + tag);
            case 3:
                if ("layout/scene_config_activity_n001_0".equals(tag)) {
                    return new SceneConfigActivityN001BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n001 is invalid. Received: " + tag);
            case 4:
                if ("layout/scene_config_activity_n002_0".equals(tag)) {
                    return new SceneConfigActivityN002BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n002 is invalid. Received: " + tag);
            case 5:
                if ("layout/scene_config_activity_n003_0".equals(tag)) {
                    return new SceneConfigActivityN003BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n003 is invalid. Received: " + tag);
            case 6:
                if ("layout/scene_config_activity_n004_0".equals(tag)) {
                    return new SceneConfigActivityN004BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n004 is invalid. Received: " + tag);
            case 7:
                if ("layout/scene_config_activity_n005_0".equals(tag)) {
                    return new SceneConfigActivityN005BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n005 is invalid. Received: " + tag);
            case 8:
                if ("layout/scene_config_activity_n006_0".equals(tag)) {
                    return new SceneConfigActivityN006BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n006 is invalid. Received: " + tag);
            case 9:
                if ("layout/scene_config_activity_n007_0".equals(tag)) {
                    return new SceneConfigActivityN007BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n007 is invalid. Received: " + tag);
            case 10:
                if ("layout/scene_config_activity_n008_0".equals(tag)) {
                    return new SceneConfigActivityN008BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n008 is invalid. Received: " + tag);
            case 11:
                if ("layout/scene_config_activity_n009_0".equals(tag)) {
                    return new SceneConfigActivityN009BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n009 is invalid. Received: " + tag);
            case 12:
                if ("layout/scene_config_activity_n010_0".equals(tag)) {
                    return new SceneConfigActivityN010BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n010 is invalid. Received: " + tag);
            case 13:
                if ("layout/scene_config_activity_n011_0".equals(tag)) {
                    return new SceneConfigActivityN011BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n011 is invalid. Received: " + tag);
            case 14:
                if ("layout/scene_config_activity_n012_0".equals(tag)) {
                    return new SceneConfigActivityN012BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n012 is invalid. Received: " + tag);
            case 15:
                if ("layout/scene_config_activity_n013_0".equals(tag)) {
                    return new SceneConfigActivityN013BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n013 is invalid. Received: " + tag);
            case 16:
                if ("layout/scene_config_activity_n014_0".equals(tag)) {
                    return new SceneConfigActivityN014BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n014 is invalid. Received: " + tag);
            case 17:
                if ("layout/scene_config_activity_n015_0".equals(tag)) {
                    return new SceneConfigActivityN015BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n015 is invalid. Received: " + tag);
            case 18:
                if ("layout/scene_config_activity_n016_0".equals(tag)) {
                    return new SceneConfigActivityN016BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n016 is invalid. Received: " + tag);
            case 19:
                if ("layout/scene_config_activity_n017_0".equals(tag)) {
                    return new SceneConfigActivityN017BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n017 is invalid. Received: " + tag);
            case 20:
                if ("layout/scene_config_activity_n018_0".equals(tag)) {
                    return new SceneConfigActivityN018BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n018 is invalid. Received: " + tag);
            case 21:
                if ("layout/scene_config_activity_n019_0".equals(tag)) {
                    return new SceneConfigActivityN019BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n019 is invalid. Received: " + tag);
            case 22:
                if ("layout/scene_config_activity_n020_0".equals(tag)) {
                    return new SceneConfigActivityN020BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n020 is invalid. Received: " + tag);
            case 23:
                if ("layout/scene_config_activity_n021_0".equals(tag)) {
                    return new SceneConfigActivityN021BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n021 is invalid. Received: " + tag);
            case 24:
                if ("layout/scene_config_activity_n022_0".equals(tag)) {
                    return new SceneConfigActivityN022BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n022 is invalid. Received: " + tag);
            case 25:
                if ("layout/scene_config_activity_n023_0".equals(tag)) {
                    return new SceneConfigActivityN023BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n023 is invalid. Received: " + tag);
            case 26:
                if ("layout/scene_config_activity_n024_0".equals(tag)) {
                    return new SceneConfigActivityN024BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n024 is invalid. Received: " + tag);
            case 27:
                if ("layout/scene_config_activity_n025_0".equals(tag)) {
                    return new SceneConfigActivityN025BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n025 is invalid. Received: " + tag);
            case 28:
                if ("layout/scene_config_activity_n026_0".equals(tag)) {
                    return new SceneConfigActivityN026BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n026 is invalid. Received: " + tag);
            case 29:
                if ("layout/scene_config_activity_n027_0".equals(tag)) {
                    return new SceneConfigActivityN027BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n027 is invalid. Received: " + tag);
            case 30:
                if ("layout/scene_config_activity_n028_0".equals(tag)) {
                    return new SceneConfigActivityN028BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n028 is invalid. Received: " + tag);
            case 31:
                if ("layout/scene_config_activity_n029_0".equals(tag)) {
                    return new SceneConfigActivityN029BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n029 is invalid. Received: " + tag);
            case 32:
                if ("layout/scene_config_activity_n030_0".equals(tag)) {
                    return new SceneConfigActivityN030BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n030 is invalid. Received: " + tag);
            case 33:
                if ("layout/scene_config_activity_n031_0".equals(tag)) {
                    return new SceneConfigActivityN031BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n031 is invalid. Received: " + tag);
            case 34:
                if ("layout/scene_config_activity_n032_0".equals(tag)) {
                    return new SceneConfigActivityN032BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n032 is invalid. Received: " + tag);
            case 35:
                if ("layout/scene_config_activity_n033_0".equals(tag)) {
                    return new SceneConfigActivityN033BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n033 is invalid. Received: " + tag);
            case 36:
                if ("layout/scene_config_activity_n034_0".equals(tag)) {
                    return new SceneConfigActivityN034BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n034 is invalid. Received: " + tag);
            case 37:
                if ("layout/scene_config_activity_n035_0".equals(tag)) {
                    return new SceneConfigActivityN035BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n035 is invalid. Received: " + tag);
            case 38:
                if ("layout/scene_config_activity_n036_0".equals(tag)) {
                    return new SceneConfigActivityN036BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n036 is invalid. Received: " + tag);
            // For the three n037 layouts the tag keeps the inner variant suffix before "_0". Index
            // 39 therefore expects "layout/scene_config_activity_n037_1_0".
            case 39:
                if ("layout/scene_config_activity_n037_1_0".equals(tag)) {
                    return new SceneConfigActivityN0371BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n037_1 is invalid. Received: " + tag);
            case 40:
                if ("layout/scene_config_activity_n037_2_0".equals(tag)) {
                    return new SceneConfigActivityN0372BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n037_2 is invalid. Received: " + tag);
            case 41:
                if ("layout/scene_config_activity_n037_3_0".equals(tag)) {
                    return new SceneConfigActivityN0373BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n037_3 is invalid. Received: " + tag);
            case 42:
                if ("layout/scene_config_activity_n038_0".equals(tag)) {
                    return new SceneConfigActivityN038BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n038 is invalid. Received: " + tag);
            case 43:
                if ("layout/scene_config_activity_n039_0".equals(tag)) {
                    return new SceneConfigActivityN039BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n039 is invalid. Received: " + tag);
            case 44:
                if ("layout/scene_config_activity_n040_0".equals(tag)) {
                    return new SceneConfigActivityN040BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n040 is invalid. Received: " + tag);
            case 45:
                if ("layout/scene_config_activity_n041_0".equals(tag)) {
                    return new SceneConfigActivityN041BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n041 is invalid. Received: " + tag);
            case 46:
                if ("layout/scene_config_activity_n042_0".equals(tag)) {
                    return new SceneConfigActivityN042BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n042 is invalid. Received: " + tag);
            case 47:
                if ("layout/scene_config_activity_n043_0".equals(tag)) {
                    return new SceneConfigActivityN043BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n043 is invalid. Received: " + tag);
            case 48:
                if ("layout/scene_config_activity_n044_0".equals(tag)) {
                    return new SceneConfigActivityN044BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_activity_n044 is invalid. Received: " + tag);
            case 49:
                if ("layout/scene_config_dialog_n001_0".equals(tag)) {
                    return new SceneConfigDialogN001BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_dialog_n001 is invalid. Received: " + tag);
            // Index 50 is the top of this group. Index 51 and above are routed to
            // buildSecondGroupBinding by the division in getDataBinder.
            case 50:
                if ("layout/scene_config_layout_n001_0".equals(tag)) {
                    return new SceneConfigLayoutN001BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_layout_n001 is invalid. Received: " + tag);
        }
        // Reached only for indices outside 1 to 50, which getDataBinder's block split does not
        // pass here.
        return null;
    }

    /**
     * Builds bindings for local indices 51 to 59 and has the same tag rules as
     * buildFirstGroupBinding. Indices 51, 52, 53 and 55 use a single-view constructor. The other
     * five take a View array, so the single view is wrapped in a one-element array before
     * construction.
     */
    public final ViewDataBinding buildSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // The case values continue directly from 50, matching the numbering in layoutIndexes,
            // so an index needs no offset to land here.
            case 51:
                if ("layout/scene_config_layout_n002_0".equals(tag)) {
                    return new SceneConfigLayoutN002BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_layout_n002 is invalid. Received: " + tag);
            case 52:
                if ("layout/scene_config_layout_n003_0".equals(tag)) {
                    return new SceneConfigLayoutN003BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_layout_n003 is invalid. Received: " + tag);
            case 53:
                if ("layout/scene_config_layout_n004_0".equals(tag)) {
                    return new SceneConfigLayoutN004BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_layout_n004 is invalid. Received: " + tag);
            // Index 54 is the first of the array-constructor layouts. The array overload of
            // getDataBinder has a matching case 54 with the same tag string.
            case 54:
                if ("layout/scene_config_layout_n005_0".equals(tag)) {
                    // Wrapping the view makes this path use the same constructor as the array
                    // overload of getDataBinder, with the tag-checked view in position 0.
                    return new SceneConfigLayoutN005BindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for scene_config_layout_n005 is invalid. Received: " + tag);
            // Index 55 takes the single-view constructor and has no case in the array overload, so
            // that overload returns null for it.
            case 55:
                if ("layout/scene_config_layout_n007_0".equals(tag)) {
                    return new SceneConfigLayoutN007BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scene_config_layout_n007 is invalid. Received: " + tag);
            // Indices 56 to 59 all use the wrapped-array form, mirroring cases 56 to 59 of the
            // array overload one for one.
            case 56:
                if ("layout/scene_config_widget_n007_0".equals(tag)) {
                    return new SceneConfigWidgetN007BindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for scene_config_widget_n007 is invalid. Received: " + tag);
            case 57:
                if ("layout/scene_config_widget_n008_0".equals(tag)) {
                    return new SceneConfigWidgetN008BindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for scene_config_widget_n008 is invalid. Received: " + tag);
            case 58:
                if ("layout/scene_config_widget_n016_0".equals(tag)) {
                    return new SceneConfigWidgetN016BindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for scene_config_widget_n016 is invalid. Received: " + tag);
            case 59:
                if ("layout/scene_config_widget_n017_0".equals(tag)) {
                    return new SceneConfigWidgetN017BindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for scene_config_widget_n017 is invalid. Received: " + tag);
        }
        // Reached only for indices outside 51 to 59.
        return null;
    }


    /**
     * Holds the reverse table used by getLayoutId. It has one key for each of the 59 layouts in
     * layoutIndexes, and each key is the same tag string the builders compare against.
     */
    public static class LayoutTagMap {

        /**
         * Keys are tag strings and values are R.layout resource ids, not the local indices 1 to
         * 59. The initial capacity of 59 is only a sizing hint for the 59 entries.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(59);

        static {
            // Entries follow the same order as layoutIndexes. A layout added there needs a key
            // here as well, or getLayoutId returns 0 for its tag.
            tagToLayoutId.put("layout/scene_config_act_n001_0", R.layout.scene_config_act_n001);
            tagToLayoutId.put("layout/scene_config_activity_n000_0", R.layout.scene_config_activity_n000);
            tagToLayoutId.put("layout/scene_config_activity_n001_0", R.layout.scene_config_activity_n001);
            tagToLayoutId.put("layout/scene_config_activity_n002_0", R.layout.scene_config_activity_n002);
            tagToLayoutId.put("layout/scene_config_activity_n003_0", R.layout.scene_config_activity_n003);
            tagToLayoutId.put("layout/scene_config_activity_n004_0", R.layout.scene_config_activity_n004);
            tagToLayoutId.put("layout/scene_config_activity_n005_0", R.layout.scene_config_activity_n005);
            tagToLayoutId.put("layout/scene_config_activity_n006_0", R.layout.scene_config_activity_n006);
            tagToLayoutId.put("layout/scene_config_activity_n007_0", R.layout.scene_config_activity_n007);
            tagToLayoutId.put("layout/scene_config_activity_n008_0", R.layout.scene_config_activity_n008);
            tagToLayoutId.put("layout/scene_config_activity_n009_0", R.layout.scene_config_activity_n009);
            tagToLayoutId.put("layout/scene_config_activity_n010_0", R.layout.scene_config_activity_n010);
            tagToLayoutId.put("layout/scene_config_activity_n011_0", R.layout.scene_config_activity_n011);
            tagToLayoutId.put("layout/scene_config_activity_n012_0", R.layout.scene_config_activity_n012);
            tagToLayoutId.put("layout/scene_config_activity_n013_0", R.layout.scene_config_activity_n013);
            tagToLayoutId.put("layout/scene_config_activity_n014_0", R.layout.scene_config_activity_n014);
            tagToLayoutId.put("layout/scene_config_activity_n015_0", R.layout.scene_config_activity_n015);
            tagToLayoutId.put("layout/scene_config_activity_n016_0", R.layout.scene_config_activity_n016);
            tagToLayoutId.put("layout/scene_config_activity_n017_0", R.layout.scene_config_activity_n017);
            tagToLayoutId.put("layout/scene_config_activity_n018_0", R.layout.scene_config_activity_n018);
            tagToLayoutId.put("layout/scene_config_activity_n019_0", R.layout.scene_config_activity_n019);
            tagToLayoutId.put("layout/scene_config_activity_n020_0", R.layout.scene_config_activity_n020);
            tagToLayoutId.put("layout/scene_config_activity_n021_0", R.layout.scene_config_activity_n021);
            tagToLayoutId.put("layout/scene_config_activity_n022_0", R.layout.scene_config_activity_n022);
            tagToLayoutId.put("layout/scene_config_activity_n023_0", R.layout.scene_config_activity_n023);
            tagToLayoutId.put("layout/scene_config_activity_n024_0", R.layout.scene_config_activity_n024);
            tagToLayoutId.put("layout/scene_config_activity_n025_0", R.layout.scene_config_activity_n025);
            tagToLayoutId.put("layout/scene_config_activity_n026_0", R.layout.scene_config_activity_n026);
            tagToLayoutId.put("layout/scene_config_activity_n027_0", R.layout.scene_config_activity_n027);
            tagToLayoutId.put("layout/scene_config_activity_n028_0", R.layout.scene_config_activity_n028);
            tagToLayoutId.put("layout/scene_config_activity_n029_0", R.layout.scene_config_activity_n029);
            tagToLayoutId.put("layout/scene_config_activity_n030_0", R.layout.scene_config_activity_n030);
            tagToLayoutId.put("layout/scene_config_activity_n031_0", R.layout.scene_config_activity_n031);
            tagToLayoutId.put("layout/scene_config_activity_n032_0", R.layout.scene_config_activity_n032);
            tagToLayoutId.put("layout/scene_config_activity_n033_0", R.layout.scene_config_activity_n033);
            tagToLayoutId.put("layout/scene_config_activity_n034_0", R.layout.scene_config_activity_n034);
            tagToLayoutId.put("layout/scene_config_activity_n035_0", R.layout.scene_config_activity_n035);
            tagToLayoutId.put("layout/scene_config_activity_n036_0", R.layout.scene_config_activity_n036);
            // As in the builders, each of the three n037 variants has its own key with the variant
            // suffix before "_0", and each maps to its own layout resource.
            tagToLayoutId.put("layout/scene_config_activity_n037_1_0", R.layout.scene_config_activity_n037_1);
            tagToLayoutId.put("layout/scene_config_activity_n037_2_0", R.layout.scene_config_activity_n037_2);
            tagToLayoutId.put("layout/scene_config_activity_n037_3_0", R.layout.scene_config_activity_n037_3);
            tagToLayoutId.put("layout/scene_config_activity_n038_0", R.layout.scene_config_activity_n038);
            tagToLayoutId.put("layout/scene_config_activity_n039_0", R.layout.scene_config_activity_n039);
            tagToLayoutId.put("layout/scene_config_activity_n040_0", R.layout.scene_config_activity_n040);
            tagToLayoutId.put("layout/scene_config_activity_n041_0", R.layout.scene_config_activity_n041);
            tagToLayoutId.put("layout/scene_config_activity_n042_0", R.layout.scene_config_activity_n042);
            tagToLayoutId.put("layout/scene_config_activity_n043_0", R.layout.scene_config_activity_n043);
            tagToLayoutId.put("layout/scene_config_activity_n044_0", R.layout.scene_config_activity_n044);
            tagToLayoutId.put("layout/scene_config_dialog_n001_0", R.layout.scene_config_dialog_n001);
            tagToLayoutId.put("layout/scene_config_layout_n001_0", R.layout.scene_config_layout_n001);
            tagToLayoutId.put("layout/scene_config_layout_n002_0", R.layout.scene_config_layout_n002);
            tagToLayoutId.put("layout/scene_config_layout_n003_0", R.layout.scene_config_layout_n003);
            tagToLayoutId.put("layout/scene_config_layout_n004_0", R.layout.scene_config_layout_n004);
            // This key uses the same tag string as case 54 in both getDataBinder paths, so a view
            // recognised by getLayoutId is also accepted by either builder path.
            tagToLayoutId.put("layout/scene_config_layout_n005_0", R.layout.scene_config_layout_n005);
            tagToLayoutId.put("layout/scene_config_layout_n007_0", R.layout.scene_config_layout_n007);
            tagToLayoutId.put("layout/scene_config_widget_n007_0", R.layout.scene_config_widget_n007);
            tagToLayoutId.put("layout/scene_config_widget_n008_0", R.layout.scene_config_widget_n008);
            tagToLayoutId.put("layout/scene_config_widget_n016_0", R.layout.scene_config_widget_n016);
            // The static block runs once, when LayoutTagMap is first used, which in the shown code
            // happens only from getLayoutId. After that the shown code only reads the map.
            tagToLayoutId.put("layout/scene_config_widget_n017_0", R.layout.scene_config_widget_n017);
        }
    }
}
