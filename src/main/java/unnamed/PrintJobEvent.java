/*
 * Holds one print job as an immutable value built from deserialized fields. The constructor takes
 * a seen1 bit mask telling which fields were present in the input, fails when a required field is
 * missing, and gives each absent optional field its default. equals, hashCode and toString all
 * cover every field in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A print job for a printer.
 *
 *  • `role`      — defaults to RECEIPT.
 *  • `copies`    — defaults to 1.
 */
public final class PrintJobEvent {
	public static final PrintJobEventCompanion Companion = new PrintJobEventCompanion();
	/**
	 * Format version; defaults to 1.
	 */
	public final int version;
	public final long jobId;
	public final long printerId;
	public final Long deviceId;
	public final String role;
	public final String markup;
	public final boolean fetch;
	public final int copies;
	public final int generation;
	public final boolean kickDrawer;
	public final Long orderId;
	public final String createdAt;

	public PrintJobEvent(int seen1, int version, long jobId, long printerId, Long deviceId, String role, String markup, boolean fetch, int copies, int generation, boolean kickDrawer, Long orderId, String createdAt) {
		// 2054 is 2 + 4 + 2048, the bits of jobId, printerId and createdAt, the three fields
		// stored without a default. A mask of 6 lacks 2048, so it fails here with the serializer's
		// missing-field exception.
		if (2054 != (seen1 & 2054)) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 2054, PrintJobEventSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Each optional field tests its own bit. For example, seen1 = 2054 + 128 with copies = 3
		// keeps copies at 3 and sets version to 1, role to RECEIPT, fetch and kickDrawer to false,
		// generation to 0 and the nullable fields to null.
		if ((seen1 & 1) == 0) {
			this.version = 1;
		} else {
			this.version = version;
		}
		this.jobId = jobId;
		this.printerId = printerId;
		if ((seen1 & 8) == 0) {
			this.deviceId = null;
		} else {
			this.deviceId = deviceId;
		}
		if ((seen1 & 16) == 0) {
			this.role = "RECEIPT";
		} else {
			this.role = role;
		}
		if ((seen1 & 32) == 0) {
			this.markup = null;
		} else {
			this.markup = markup;
		}
		if ((seen1 & 64) == 0) {
			this.fetch = false;
		} else {
			this.fetch = fetch;
		}
		if ((seen1 & 128) == 0) {
			this.copies = 1;
		} else {
			this.copies = copies;
		}
		if ((seen1 & 256) == 0) {
			this.generation = 0;
		} else {
			this.generation = generation;
		}
		if ((seen1 & 512) == 0) {
			this.kickDrawer = false;
		} else {
			this.kickDrawer = kickDrawer;
		}
		if ((seen1 & 1024) == 0) {
			this.orderId = null;
		} else {
			this.orderId = orderId;
		}
		// createdAt is stored as given, and hashCode calls its hashCode directly, so it must not
		// be null.
		this.createdAt = createdAt;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PrintJobEvent)) {
			return false;
		}
		PrintJobEvent printJobEvent = (PrintJobEvent) other;
		if (this.version != printJobEvent.version) {
			return false;
		}
		if (this.jobId != printJobEvent.jobId) {
			return false;
		}
		if (this.printerId != printJobEvent.printerId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.deviceId, printJobEvent.deviceId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.role, printJobEvent.role)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.markup, printJobEvent.markup)) {
			return false;
		}
		if (this.fetch != printJobEvent.fetch) {
			return false;
		}
		if (this.copies != printJobEvent.copies) {
			return false;
		}
		if (this.generation != printJobEvent.generation) {
			return false;
		}
		if (this.kickDrawer != printJobEvent.kickDrawer) {
			return false;
		}
		// Nullable fields compare through Intrinsics.areEqual, which treats two nulls as equal.
		return Intrinsics.areEqual(this.orderId, printJobEvent.orderId) && Intrinsics.areEqual(this.createdAt, printJobEvent.createdAt);
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31, and each nullable field adds 0
		// when null, so equal events get equal hashes.
		int withPrinterId = HashUtil.combineLong(HashUtil.combineLong(Integer.hashCode(this.version) * 31, 31, this.jobId), 31, this.printerId);
		int withRole = HashUtil.combineString((withPrinterId + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31, this.role, 31);
		int withFetch = HashUtil.combineBoolean((withRole + (this.markup == null ? 0 : this.markup.hashCode())) * 31, 31, this.fetch);
		int withCopies = HashUtil.combineInt(this.copies, withFetch, 31);
		int withKickDrawer = HashUtil.combineBoolean(HashUtil.combineInt(this.generation, withCopies, 31), 31, this.kickDrawer);
		int withOrderId = (withKickDrawer + (this.orderId != null ? this.orderId.hashCode() : 0)) * 31;
		return this.createdAt.hashCode() + withOrderId;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, with version labelled as v.
		return HashUtil.finish(new StringBuilder().append("PrintJobEvent(v=").append(this.version).append(", jobId=").append(this.jobId).append(", printerId=").append(this.printerId).append(", deviceId=").append(this.deviceId).append(", role=").append(this.role).append(", markup=").append(this.markup).append(", fetch=").append(this.fetch).append(", copies=").append(this.copies).append(", generation=").append(this.generation).append(", kickDrawer=").append(this.kickDrawer).append(", orderId=").append(this.orderId).append(", createdAt="), this.createdAt, ")");
	}
}
