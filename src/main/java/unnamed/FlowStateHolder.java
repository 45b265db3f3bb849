/*
 * View model that exposes the stored printers as a StateFlow, a read-only loading flag, a stream
 * of one-time events and an update-check flag. It starts a StartupLoader coroutine in its own
 * scope as soon as it is built. The printer sync, receipt renderer and settings store are only
 * stored here, and pendingItems is an insertion-ordered set that starts empty.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStateHolder extends ViewModel {
    public final PrinterSync printerSync;
    public final ReceiptRenderer printHelper;
    public final SettingsStore settingsProvider;
    public final StateFlow stateFlow;
    public final MutableState loadingFlag;
    public final StateFlow loadingState;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final LinkedHashSet pendingItems;
    // Up while "Check for updates" runs.
    public final MutableState checkingUpdates = IntArrays.create(Boolean.FALSE);

    public FlowStateHolder(PrintDatabase printerStore, PrinterSync printerSync, ReceiptRenderer receiptRenderer, SettingsStore settingsStore) {
        super();
        // Each getClass call throws NullPointerException on a null argument, before any field is
        // assigned.
        printerSync.getClass();
        receiptRenderer.getClass();
        settingsStore.getClass();
        this.printerSync = printerSync;
        this.printHelper = receiptRenderer;
        this.settingsProvider = settingsStore;
        // The stored printers are held in the view-model scope and start as an empty list until the printer store's flow
        // emits.
        this.stateFlow = FlowKt.stateIn((Flow) printerStore.second, ColorFactory.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        // The mutable flag stays private in use: callers get loadingState, which wraps this same
        // flag as a ReadOnlyState.
        this.loadingFlag = IntArrays.create(Boolean.FALSE);
        this.loadingState = new ReadOnlyState(this.loadingFlag);
        Channel channel = ChannelFactory.createChannel(Channel.BUFFERED, 6, null);
        this.eventChannel = channel;
        // receiveAsFlow hands each sent event to one collector only, so an event is consumed once
        // even with several collectors.
        this.eventFlow = FlowKt.receiveAsFlow(channel);
        this.pendingItems = new LinkedHashSet<>();
        // Launched last, after every field is assigned, because the loader receives this.
        CoroutineUtils.launch(ColorFactory.getViewModelScope(this), null, new StartupLoader(this, null, 6), 3);
    }
}
