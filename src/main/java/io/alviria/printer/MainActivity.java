/*
 * Styles the system bars for the running API level and theme, then either sends a finished setup
 * on to WebViewActivity or mounts a Compose tree built around the "route" extra. onCreate chooses
 * between these two paths and installs or reuses the content view. RenderScreen is a composable
 * that keeps the current screen in remembered state and switches between the PIN, printer list,
 * scan and printer edit screens, getting each screen's ViewModel from the local store owner.
 * onUserInteraction writes a shared static timestamp on each user interaction.
 */
package io.alviria.printer;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import io.alviria.printer.ui.web.WebViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionWrapper;
import unnamed.ActivityRegistry;
import unnamed.AppContainer;
import unnamed.BaseActivity;
import unnamed.ChannelFactory;
import unnamed.ColorFactory;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.CreationExtras;
import unnamed.DiscoveryFlow;
import unnamed.EditRoute;
import unnamed.Errors;
import unnamed.FlowStateHolder;
import unnamed.InitializerViewModelFactory;
import unnamed.IntArrays;
import unnamed.LastInteractionTracker;
import unnamed.LayoutDefaults;
import unnamed.ListUtils;
import unnamed.LocalStore;
import unnamed.MigrationContainer;
import unnamed.MutableIntState;
import unnamed.MutableState;
import unnamed.PairingDoneAction;
import unnamed.PinRoute;
import unnamed.PinScreenKt;
import unnamed.PinViewModel;
import unnamed.Preconditions;
import unnamed.PrinterEditInitializer;
import unnamed.PrinterListRoute;
import unnamed.PrinterScreenState;
import unnamed.PrinterSetupModel;
import unnamed.RecomposeScopeImpl;
import unnamed.RenderCallback;
import unnamed.RouteContent;
import unnamed.ScanRoute;
import unnamed.ScreenCallback;
import unnamed.SnapshotMutationPolicy;
import unnamed.StateSync;
import unnamed.SystemBarColors;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyleApi28;
import unnamed.SystemBarStyleApi29;
import unnamed.SystemBarStyleApi30;
import unnamed.SystemBarStyleBase;
import unnamed.ThemeCheck;
import unnamed.ViewModel;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelResolver;
import unnamed.ViewTreeLifecycleHelper;
import unnamed.ViewTreeSavedStateHelper;
import unnamed.ViewTreeViewModelStoreHelper;

public final class MainActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The same ThemeCheck instance gives the dark-mode flag for each bar below and is also
        // passed to both styles, so the flags and the styles use one rule.
        ThemeCheck themeCheck = ThemeCheck.INSTANCE;
        // The status bar style is transparent for both scrim values, while the navigation bar uses the
        // default light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, themeCheck);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(SystemBarColors.DEFAULT_LIGHT_SCRIM, SystemBarColors.DEFAULT_DARK_SCRIM, themeCheck);
        View view = this.getWindow().getDecorView();
        // These getClass() calls, here and below, only force a null check: a null decor view,
        // resources object or window throws NullPointerException at this point instead of later
        // inside the styler.
        view.getClass();
        Resources resources = view.getResources();
        resources.getClass();
        // Dark mode is worked out once for each bar from the decor view's resources, because setUp
        // takes separate flags for the status bar and the navigation bar.
        boolean statusBarDarkMode = ((Boolean) themeCheck.invoke(resources)).booleanValue();
        Resources resources2 = view.getResources();
        resources2.getClass();
        boolean navigationBarDarkMode = ((Boolean) themeCheck.invoke(resources2)).booleanValue();
        // The styler is chosen from the newest API down. For example, SDK 29 fails the R (30) test
        // and matches Q, so it gets SystemBarStyleApi29; any level below 28 falls back to
        // SystemBarStyleBase.
        SystemBarStyleBase systemBarStyler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? new SystemBarStyleApi30()
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new SystemBarStyleApi29()
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? new SystemBarStyleApi28()
                : new SystemBarStyleBase();
        Window window = this.getWindow();
        window.getClass();
        systemBarStyler.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDarkMode, navigationBarDarkMode);
        Window window2 = this.getWindow();
        window2.getClass();
        // The layout is adjusted only after setUp has applied both bar styles, using the same
        // styler chosen for this API level.
        systemBarStyler.adjustLayout(window2);
        // Registration happens before the route check, so it also runs when the activity forwards
        // to the web view and finishes.
        ActivityRegistry.registerActivity(this);
        AppContainer container = ListUtils.getContainer(this);
        Intent intent = this.getIntent();
        // A null intent and a missing "route" extra both give a null route.
        String route = intent != null ? intent.getStringExtra("route") : null;
        // Without an explicit route, a finished setup goes straight to the web view.
        if (route == null
                && container.setupStatus.isComplete()
                && container.deviceSettings.prefs.getBoolean("checklist_done", false)) {
            // All three conditions must hold: no route, setup complete, and "checklist_done" true
            // (false when it is unset). finish() followed by return means no Compose content is
            // built for this activity.
            this.startActivity(new Intent(this, WebViewActivity.class));
            this.finish();
            return;
        }

        // A null route gets here when setup or the checklist is unfinished, and it is passed to
        // RouteContent as it is, together with the activity and the container.
        RouteContent routeContent = new RouteContent(this, route, container, 0);
        ComposableLambdaImpl content = new ComposableLambdaImpl(-584336570, routeContent, true);
        // The first child of the content frame is checked so that a ComposeHost left by an earlier
        // setContent on this window is reused. Any other kind of child, or no child at all, leads
        // to a new host.
        View firstChild = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost composeHost = firstChild instanceof ComposeHost ? (ComposeHost) firstChild : null;
        if (composeHost != null) {
            // On both paths the parent composition context is cleared to null before the content
            // is set.
            composeHost.setParentCompositionContext(null);
            composeHost.setContent(content);
        } else {
            ComposeHost composeHost2 = new ComposeHost(this);
            composeHost2.setParentCompositionContext(null);
            composeHost2.setContent(content);
            View decorView = this.getWindow().getDecorView();
            // Each owner tag is written only when the matching ViewTree lookup finds nothing, so
            // an owner already attached to the decor view is never replaced. Otherwise the
            // activity itself is stored as that owner.
            if (ViewTreeLifecycleHelper.get(decorView) == null) {
                decorView.setTag(2131230905, this);
            }
            if (ViewTreeViewModelStoreHelper.get(decorView) == null) {
                decorView.setTag(2131230908, this);
            }
            if (ViewTreeSavedStateHelper.get(decorView) == null) {
                decorView.setTag(2131230907, this);
            }
            // The tags are in place on the decor view before setContentView attaches the new host.
            this.setContentView(composeHost2, LayoutDefaults.DEFAULT_PARAMS);
        }
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Each user interaction that reaches this activity overwrites the shared static value with
        // wall-clock milliseconds, so a change to the system clock shifts it as well.
        LastInteractionTracker.lastInteractionAt = System.currentTimeMillis();
    }

    // Renders the screen selected by the current route state.
    public final void RenderScreen(PrinterScreenState printerScreenState, Composer composer, int changed) {
        Object screenStateValue;
        Object intStateValue;
        Object discoveryValue;
        Object syncValue;
        Object listFirstValue;
        Object listSecondValue;
        Object scanFirstValue;
        Object scanSecondValue;
        Object pinDoneValue;
        // This restart group is closed by endRestartGroup at the end, on both the skip path and
        // the path that renders a branch.
        composer.startRestartGroup(-187792799);
        // Bit 2 or 4 reflects the state argument and bit 16 or 32 reflects this activity, merged
        // with the caller's bits in changed. 0x13 keeps bits 1, 2 and 16. Example: both arguments
        // unchanged gives 2|16 = 18, so the body is skipped when skipping is allowed.
        int changedFlags = (composer.changed(printerScreenState) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
        if ((changedFlags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered slots are read by position: each rememberedValue call returns the next
            // slot. These calls must keep their order and run on every composition that is not
            // skipped, or later values would come from the wrong slot.
            AppContainer container = ListUtils.getContainer(this);
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedState == empty) {
                // The argument only sets the starting value on the first composition. Later calls
                // with a different printerScreenState keep the remembered state, so screen changes
                // go through mutableState and not through the parameter.
                screenStateValue = Preconditions.mutableStateOf(printerScreenState, SnapshotMutationPolicy.STRUCTURAL);
                composer.updateRememberedValue(screenStateValue);
            } else {
                screenStateValue = rememberedState;
            }
            MutableState mutableState = (MutableState) screenStateValue;
            Object rememberedIntState = composer.rememberedValue();
            if (rememberedIntState == empty) {
                // A counter that starts at 0 and is shared with the StateSync created below.
                intStateValue = IntArrays.mutableIntStateOf(0);
                composer.updateRememberedValue(intStateValue);
            } else {
                intStateValue = rememberedIntState;
            }
            MutableIntState mutableIntState = (MutableIntState) intStateValue;
            boolean instancesChanged = composer.changedInstance(this) | composer.changedInstance(container);
            Object rememberedDiscovery = composer.rememberedValue();
            // Rebuilt whenever the activity or container instance differs from the last
            // composition, because the flow is built from both. The screen state it receives is
            // the remembered one, so that state outlives the rebuild.
            if (instancesChanged || rememberedDiscovery == empty) {
                discoveryValue = new DiscoveryFlow(this, container, mutableState, 1);
                composer.updateRememberedValue(discoveryValue);
            } else {
                discoveryValue = rememberedDiscovery;
            }
            Function0 action = (Function0) discoveryValue;
            Object rememberedSync = composer.rememberedValue();
            if (rememberedSync == empty) {
                // Created once and never rebuilt, because it captures only the two remembered
                // state objects.
                syncValue = new StateSync(mutableIntState, mutableState, 0);
                composer.updateRememberedValue(syncValue);
            } else {
                syncValue = rememberedSync;
            }
            Function1 onEdit = (Function1) syncValue;
            // Reading the value here ties this scope to the state, so a change of screen
            // recomposes RenderScreen and takes another branch.
            PrinterScreenState screen = (PrinterScreenState) mutableState.getValue();
            if (Intrinsics.areEqual(screen, PinRoute.INSTANCE)) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // screens drops the previous branch's remembered slots instead of reading them in
                // the new branch.
                composer.startReplaceGroup(-80197477);
                MigrationContainer migrationContainer = new MigrationContainer(0);
                // The factory has a single initializer, for PinViewModel, built from the app
                // container.
                migrationContainer.addInitializer(Reflection.getOrCreateKotlinClass(PinViewModel.class), new ViewModelInitializer(container, 0));
                InitializerViewModelFactory initializers = migrationContainer.build();
                composer.startReplaceableGroup(1729797275);
                // The store owner comes from the composition; the same lookup and the same failure
                // message are used in the scan and edit branches.
                BaseActivity storeOwner = LocalStore.current(composer);
                if (storeOwner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = storeOwner.defaultCreationExtras();
                ViewModel viewModelInstance = ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PinViewModel.class), storeOwner, null, initializers, extras, composer);
                composer.endGroup(false);
                PinViewModel pinViewModel = (PinViewModel) viewModelInstance;
                boolean activityChanged = composer.changedInstance(this);
                Object rememberedPinDone = composer.rememberedValue();
                // Rebuilt when the activity instance changes, because the action holds both the
                // activity and mutableState.
                if (activityChanged || rememberedPinDone == empty) {
                    pinDoneValue = new PairingDoneAction(this, 5, mutableState);
                    composer.updateRememberedValue(pinDoneValue);
                } else {
                    pinDoneValue = rememberedPinDone;
                }
                PinScreenKt.PinScreen(pinViewModel, (Function0) pinDoneValue, composer, 0);
                composer.endGroup(false);
            } else if (Intrinsics.areEqual(screen, PrinterListRoute.INSTANCE)) {
                composer.startReplaceGroup(-80183487);
                // Both list callbacks capture only mutableState, so each is created once and then
                // reused.
                Object rememberedListFirst = composer.rememberedValue();
                if (rememberedListFirst == empty) {
                    listFirstValue = new ScreenCallback(mutableState, 4);
                    composer.updateRememberedValue(listFirstValue);
                } else {
                    listFirstValue = rememberedListFirst;
                }
                Function0 onPrinters = (Function0) listFirstValue;
                Object rememberedListSecond = composer.rememberedValue();
                if (rememberedListSecond == empty) {
                    listSecondValue = new ScreenCallback(mutableState, 5);
                    composer.updateRememberedValue(listSecondValue);
                } else {
                    listSecondValue = rememberedListSecond;
                }
                // The discovery action is passed first here; the scan screen receives the same
                // action.
                Preconditions.PrinterListScreen(action, onPrinters, (Function0) listSecondValue, composer, 432);
                composer.endGroup(false);
            } else if (Intrinsics.areEqual(screen, ScanRoute.INSTANCE)) {
                composer.startReplaceGroup(-80176103);
                MigrationContainer migrationContainer2 = new MigrationContainer(0);
                migrationContainer2.addInitializer(Reflection.getOrCreateKotlinClass(FlowStateHolder.class), new ViewModelInitializer(container, 1));
                InitializerViewModelFactory initializers2 = migrationContainer2.build();
                composer.startReplaceableGroup(1729797275);
                BaseActivity storeOwner2 = LocalStore.current(composer);
                if (storeOwner2 == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras2 = storeOwner2.defaultCreationExtras();
                ViewModel viewModelInstance2 = ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(FlowStateHolder.class), storeOwner2, null, initializers2, extras2, composer);
                composer.endGroup(false);
                FlowStateHolder flowStateHolder = (FlowStateHolder) viewModelInstance2;
                Object rememberedScanFirst = composer.rememberedValue();
                if (rememberedScanFirst == empty) {
                    // Wraps onEdit as an action that takes no arguments. It is remembered once
                    // because onEdit itself is never rebuilt.
                    scanFirstValue = new ActionWrapper(4, onEdit);
                    composer.updateRememberedValue(scanFirstValue);
                } else {
                    scanFirstValue = rememberedScanFirst;
                }
                Function0 onAdd = (Function0) scanFirstValue;
                Object rememberedScanSecond = composer.rememberedValue();
                if (rememberedScanSecond == empty) {
                    scanSecondValue = new ScreenCallback(mutableState, 6);
                    composer.updateRememberedValue(scanSecondValue);
                } else {
                    scanSecondValue = rememberedScanSecond;
                }
                Function0 onPairing = (Function0) scanSecondValue;
                Object rememberedScanThird = composer.rememberedValue();
                if (rememberedScanThird == empty) {
                    rememberedScanThird = new ScreenCallback(mutableState, 7);
                    composer.updateRememberedValue(rememberedScanThird);
                }
                // The scan screen receives onEdit in both forms, wrapped as onAdd and raw,
                // together with the shared discovery action.
                ColorFactory.ScanScreen(flowStateHolder, onAdd, onEdit, onPairing, (Function0) rememberedScanThird, action, composer, 28080);
                composer.endGroup(false);
            } else if (screen instanceof EditRoute) {
                composer.startReplaceGroup(-80162742);
                EditRoute editRoute = (EditRoute) screen;
                // The key includes both the printer id and the route key, so each pair gets its
                // own PrinterSetupModel from the store; for example, printerId 7 and key 2 give
                // "edit-7-2". The PIN and scan branches pass a null key instead.
                String viewModelKey = "edit-" + editRoute.printerId + "-" + editRoute.key;
                MigrationContainer migrationContainer3 = new MigrationContainer(0);
                PrinterEditInitializer editInitializer = new PrinterEditInitializer(editRoute.printerId, container);
                migrationContainer3.addInitializer(Reflection.getOrCreateKotlinClass(PrinterSetupModel.class), editInitializer);
                InitializerViewModelFactory initializers3 = migrationContainer3.build();
                composer.startReplaceableGroup(1729797275);
                BaseActivity storeOwner3 = LocalStore.current(composer);
                if (storeOwner3 == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras3 = storeOwner3.defaultCreationExtras();
                ViewModel viewModelInstance3 = ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PrinterSetupModel.class), storeOwner3, viewModelKey, initializers3, extras3, composer);
                composer.endGroup(false);
                PrinterSetupModel printerEditViewModel = (PrinterSetupModel) viewModelInstance3;
                Object rememberedEditBack = composer.rememberedValue();
                if (rememberedEditBack == empty) {
                    // The back callback captures only mutableState, so it is created once.
                    rememberedEditBack = new ScreenCallback(mutableState, 3);
                    composer.updateRememberedValue(rememberedEditBack);
                }
                ChannelFactory.PrinterDetailScreen(printerEditViewModel, (Function0) rememberedEditBack, composer, 48);
                composer.endGroup(false);
            } else {
                // For a screen value no branch matches, an empty replace group is opened and
                // closed before the throw, which keeps the groups balanced.
                composer.startReplaceGroup(-80198196);
                composer.endGroup(false);
                Errors.throwNoWhenBranchMatched();
                return;
            }
        }
        // When a restart scope is returned, it gets a block built from the original changed bits,
        // this activity and the state argument; when it is null, no block is set.
        RecomposeScopeImpl updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RenderCallback(changed, 3, this, printerScreenState);
        }
    }
}
