/*
 * Resolves data binding layouts for the app. A static initializer registers each layout's binding
 * constructor under its resource id and registers that id under the layout's root tag, and the
 * overrides only read these two maps. getDataBinder checks that an inflated root's tag names the
 * same layout before calling the factory, and getLayoutId turns a tag back into an id.
 * collectDependencies adds the androidx base adapters mapper so that its layouts resolve too. Both
 * maps are filled once during class initialization, before any method can read them.
 */
package luby.ysyskj.helper;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each bound layout of the app to its binding class. A bound layout's root carries the tag
 * "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches the public (DataBindingComponent, View) constructors of the BindingImpl classes, so
     * each can be registered as Impl::new and runs only when getDataBinder asks for it.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Maps a layout resource id to its factory, and SparseArray avoids boxing the int keys. A
     * layout missing here makes getDataBinder return null.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    /**
     * Maps a root tag to its layout id, the reverse lookup used by getLayoutId and by the tag
     * check in getDataBinder.
     */
    private static final Map<String, Integer> TAGS = new HashMap<>();

    /**
     * Registers a layout in both maps at once, which keeps the two consistent: the name only
     * builds the tag, and the id keys both maps. A repeated name or id replaces the earlier entry
     * in that map.
     */
    private static void add(String name, int layoutId, Factory factory) {
        FACTORIES.put(layoutId, factory);
        // For example, the name "item_info" stores the key "layout/item_info_0" mapped to
        // R.layout.item_info.
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Each call pairs a layout name with that same layout's R.layout id. With a mismatched
        // pair, the root tag of an inflated layout would miss in TAGS, and getDataBinder would
        // throw.
        add("activity_game3", R.layout.activity_game3, m5.ActivityGame3BindingImpl::new);
        add("activity_game3_record", R.layout.activity_game3_record, m5.ActivityGame3RecordBindingImpl::new);
        add("item_game3_record", R.layout.item_game3_record, m5.ItemGame3RecordBindingImpl::new);
        // Bindings come from two packages, m5 and flc.ast.databinding. The map holds only
        // constructor references, so either package works as long as the constructor takes
        // (DataBindingComponent, View).
        add("activity_home", R.layout.activity_home, flc.ast.databinding.ActivityHomeBindingImpl::new);
        add("fragment_info", R.layout.fragment_info, m5.FragmentInfoBindingImpl::new);
        // The binding class name need not follow the layout name: activity_info_more maps to
        // InfoMoreBindingImpl, while its tag still uses the layout name.
        add("activity_info_more", R.layout.activity_info_more, m5.InfoMoreBindingImpl::new);
        add("item_info", R.layout.item_info, m5.ItemInfoBindingImpl::new);
        add("activity_find_dif", R.layout.activity_find_dif, flc.ast.databinding.ActivityFindDifBindingImpl::new);
        add("activity_find_def_detail", R.layout.activity_find_def_detail, flc.ast.databinding.ActivityFindDefDetailBindingImpl::new);
        add("item_rv_find_pass_style", R.layout.item_rv_find_pass_style, flc.ast.databinding.ItemRvFindPassStyleBindingImpl::new);
        add("item_rv_point_dif_style", R.layout.item_rv_point_dif_style, flc.ast.databinding.ItemRvPointDifStyleBindingImpl::new);
        add("dialog_find_failure_style", R.layout.dialog_find_failure_style, flc.ast.databinding.DialogFindFailureStyleBindingImpl::new);
        add("dialog_find_success_style", R.layout.dialog_find_success_style, flc.ast.databinding.DialogFindSuccessStyleBindingImpl::new);
        add("activity_guess_saying", R.layout.activity_guess_saying, flc.ast.databinding.ActivityGuessSayingBindingImpl::new);
        add("activity_saying_detail", R.layout.activity_saying_detail, flc.ast.databinding.ActivitySayingDetailBindingImpl::new);
        add("item_rv_saying_pass_style", R.layout.item_rv_saying_pass_style, flc.ast.databinding.ItemRvSayingPassStyleBindingImpl::new);
        add("item_rv_saying_answer_style", R.layout.item_rv_saying_answer_style, flc.ast.databinding.ItemRvSayingAnswerStyleBindingImpl::new);
        add("dialog_saying_success_style", R.layout.dialog_saying_success_style, flc.ast.databinding.DialogSayingSuccessStyleBindingImpl::new);
        add("dialog_saying_failure_style", R.layout.dialog_saying_failure_style, flc.ast.databinding.DialogSayingFailureStyleBindingImpl::new);
        add("activity_guess_tv", R.layout.activity_guess_tv, flc.ast.databinding.ActivityGuessTvBindingImpl::new);
        add("activity_guess_tv_detail", R.layout.activity_guess_tv_detail, flc.ast.databinding.ActivityGuessTvDetailBindingImpl::new);
        add("item_rv_pass_style", R.layout.item_rv_pass_style, flc.ast.databinding.ItemRvPassStyleBindingImpl::new);
        add("item_rv_answer_style", R.layout.item_rv_answer_style, flc.ast.databinding.ItemRvAnswerStyleBindingImpl::new);
        add("dialog_guess_success_style", R.layout.dialog_guess_success_style, flc.ast.databinding.DialogGuessSuccessStyleBindingImpl::new);
        add("dialog_guess_failure_style", R.layout.dialog_guess_failure_style, flc.ast.databinding.DialogGuessFailureStyleBindingImpl::new);
        add("activity_game1", R.layout.activity_game1, m5.ActivityGame1BindingImpl::new);
        add("activity_game1_edit", R.layout.activity_game1_edit, m5.ActivityGame1EditBindingImpl::new);
        add("activity_game1_record", R.layout.activity_game1_record, m5.ActivityGame1RecordBindingImpl::new);
        add("activity_game1_switch", R.layout.activity_game1_switch, m5.ActivityGame1SwitchBindingImpl::new);
        add("activity_game2", R.layout.activity_game2, m5.ActivityGame2BindingImpl::new);
        add("activity_game2_edit", R.layout.activity_game2_edit, m5.ActivityGame2EditBindingImpl::new);
        add("activity_game2_record", R.layout.activity_game2_record, m5.ActivityGame2RecordBindingImpl::new);
        add("activity_game2_switch", R.layout.activity_game2_switch, m5.ActivityGame2SwitchBindingImpl::new);
        // item_game2_record and item_game2_switch each back two k5 adapters, one per game, so a
        // change to either layout reaches both lists.
        add("item_game2_record", R.layout.item_game2_record, m5.ItemGame2RecordBindingImpl::new);
        add("item_game2_switch", R.layout.item_game2_switch, m5.ItemGame2SwitchBindingImpl::new);
        add("item_game2_option", R.layout.item_game2_option, m5.ItemGame2OptionBindingImpl::new);
        add("activity_change_voice", R.layout.activity_change_voice, flc.ast.databinding.ActivityChangeVoiceBindingImpl::new);
        add("activity_create_base", R.layout.activity_create_base, flc.ast.databinding.ActivityCreateBaseBindingImpl::new);
        add("item_rv_vocal_style", R.layout.item_rv_vocal_style, flc.ast.databinding.ItemRvVocalStyleBindingImpl::new);
        add("item_rv_create_list_style", R.layout.item_rv_create_list_style, flc.ast.databinding.ItemRvCreateListStyleBindingImpl::new);
        add("activity_needle_game", R.layout.activity_needle_game, flc.ast.databinding.ActivityNeedleGameBindingImpl::new);
        add("activity_needle_pass", R.layout.activity_needle_pass, flc.ast.databinding.ActivityNeedlePassBindingImpl::new);
        add("item_rv_needle_pass_style", R.layout.item_rv_needle_pass_style, flc.ast.databinding.ItemRvNeedlePassStyleBindingImpl::new);
        add("dialog_needle_success_style", R.layout.dialog_needle_success_style, flc.ast.databinding.DialogNeedleSuccessStyleBindingImpl::new);
        add("dialog_needle_failure_style", R.layout.dialog_needle_failure_style, flc.ast.databinding.DialogNeedleFailureStyleBindingImpl::new);
        add("activity_joke", R.layout.activity_joke, m5.JokeBindingImpl::new);
        add("activity_joke_record", R.layout.activity_joke_record, m5.JokeRecordBindingImpl::new);
        add("item_joke_record", R.layout.item_joke_record, m5.ItemJokeRecordBindingImpl::new);
        add("fragment_game", R.layout.fragment_game, flc.ast.databinding.FragmentGameBindingImpl::new);
        add("item_rv_game_style", R.layout.item_rv_game_style, flc.ast.databinding.ItemRvGameStyleBindingImpl::new);
        add("fragment_voice", R.layout.fragment_voice, flc.ast.databinding.FragmentVoiceBindingImpl::new);
        add("item_rv_package_style", R.layout.item_rv_package_style, flc.ast.databinding.ItemRvPackageStyleBindingImpl::new);
        add("activity_package_detail", R.layout.activity_package_detail, flc.ast.databinding.ActivityPackageDetailBindingImpl::new);
        add("item_rv_package_list_style", R.layout.item_rv_package_list_style, flc.ast.databinding.ItemRvPackageListStyleBindingImpl::new);
        add("activity_collect_list", R.layout.activity_collect_list, flc.ast.databinding.ActivityCollectListBindingImpl::new);
        add("item_rv_collect_plan_style", R.layout.item_rv_collect_plan_style, flc.ast.databinding.ItemRvCollectPlanStyleBindingImpl::new);
        add("fragment_wallpaper", R.layout.fragment_wallpaper, flc.ast.databinding.FragmentWallpaperBindingImpl::new);
        add("activity_wallpaper_list", R.layout.activity_wallpaper_list, flc.ast.databinding.ActivityWallpaperListBindingImpl::new);
        add("activity_wallpaper_details", R.layout.activity_wallpaper_details, flc.ast.databinding.ActivityWallpaperDetailsBindingImpl::new);
        add("activity_preview_desktop", R.layout.activity_preview_desktop, flc.ast.databinding.ActivityPreviewDesktopBindingImpl::new);
        add("activity_preview_lock_screen", R.layout.activity_preview_lock_screen, flc.ast.databinding.ActivityPreviewLockScreenBindingImpl::new);
        add("activity_my_love", R.layout.activity_my_love, flc.ast.databinding.ActivityMyLoveBindingImpl::new);
        add("item_wallpaper", R.layout.item_wallpaper, flc.ast.databinding.ItemWallpaperBindingImpl::new);
        add("item_wallpaper_child", R.layout.item_wallpaper_child, flc.ast.databinding.ItemWallpaperChildBindingImpl::new);
        add("item_wallpaper_list", R.layout.item_wallpaper_list, flc.ast.databinding.ItemWallpaperListBindingImpl::new);
        add("item_static_collection", R.layout.item_static_collection, flc.ast.databinding.ItemStaticCollectionBindingImpl::new);
        add("float_view_record", R.layout.float_view_record, flc.ast.databinding.FloatViewRecordBindingImpl::new);
        add("float_top_main", R.layout.float_top_main, flc.ast.databinding.FloatTopMainBindingImpl::new);
        add("item_record_vocal", R.layout.item_record_vocal, flc.ast.databinding.ItemRecordVocalBindingImpl::new);
        add("fragment_find", R.layout.fragment_find, flc.ast.databinding.FragmentFindBindingImpl::new);
        add("fragment_tab", R.layout.fragment_tab, flc.ast.databinding.FragmentTabBindingImpl::new);
        add("item_love_child", R.layout.item_love_child, flc.ast.databinding.ItemLoveChildBindingImpl::new);
        add("activity_movie_list", R.layout.activity_movie_list, flc.ast.databinding.ActivityMovieListBindingImpl::new);
        add("activity_home_more", R.layout.activity_home_more, m5.HomeMoreBindingImpl::new);
        // item_resource backs HotResourceAdapter and, through inheritance, NewResourceAdapter.
        add("item_resource", R.layout.item_resource, m5.ItemResourceBindingImpl::new);
    }

    /**
     * Takes the inflated root and the id of the layout it came from. It returns a new binding only
     * when this mapper knows the id and the root's tag names that same layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            // An id not registered here yields null, which leaves the layout to other mappers such
            // as those from collectDependencies.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // Unlike an unknown id, a known layout whose root carries no tag throws instead of
            // returning null.
            throw new RuntimeException("view must have a tag");
        }
        // Map.get accepts any Object, so a tag that is not a String, or an unknown string, gives
        // null and fails the next check.
        Integer tagged = TAGS.get(tag);
        // The null test comes first because comparing the Integer with the int unboxes it. For
        // example, item_info's id with a root tagged "layout/item_resource_0" finds
        // item_resource's id, which differs, so the call throws.
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // The factory is the registered Impl constructor, such as ActivityGame1BindingImpl's,
        // which collects its views from this root.
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never bound by this mapper, since every layout id
        // gives null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = TAGS.get(tag);
        // Unknown tags, including null, give 0 rather than null. For example,
        // "layout/fragment_info_0" gives R.layout.fragment_info.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0, the data binding _all id, has a name here, and every other id gives null.
        return id == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, so a caller changing it does not affect later calls.
        List<DataBinderMapper> result = new ArrayList<>();
        // Adds the androidx baseAdapters mapper so that layouts and ids from that library resolve
        // alongside the app's own.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
