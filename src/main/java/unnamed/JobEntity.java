/*
 * Holds one job record for a printer as an immutable value. It records the target printer and
 * role, the markup and copy count, and a delivery state made of status, attempts, last error, next
 * attempt time and acknowledgement. The short constructor gives the delivery state its starting
 * values, and the long one sets every field directly. equals, hashCode and toString each cover all
 * 14 fields, so records compare by content, not identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JobEntity {
    public final long jobId;

    public final long printerId;
    public final String role;
    public final Long orderId;
    public final String markup;
    public final int copies;
    public final int generation;
    public final boolean kickDrawer;
    public final long createdAt;

    public final String status;
    public final int attempts;
    public final String lastError;
    public final long nextAttemptAt;
    public final boolean acked;

    public JobEntity(long jobId, long printerId, String role, Long orderId, String markup, int copies, int generation, boolean kickDrawer, long createdAt, String status, int attempts, String lastError, long nextAttemptAt, boolean acked) {
        this.jobId = jobId;
        this.printerId = printerId;
        this.role = role;
        this.orderId = orderId;
        this.markup = markup;
        this.copies = copies;
        this.generation = generation;
        this.kickDrawer = kickDrawer;
        this.createdAt = createdAt;
        this.status = status;
        this.attempts = attempts;
        this.lastError = lastError;
        this.nextAttemptAt = nextAttemptAt;
        this.acked = acked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobEntity)) {
            return false;
        }
        JobEntity jobEntity = (JobEntity)obj;
        // Two records with the same jobId are unequal if any other field differs, for example one
        // job before and after its status changes. Intrinsics.areEqual lets a null role, orderId,
        // markup, status or lastError match null.
        return this.jobId == jobEntity.jobId && this.printerId == jobEntity.printerId && Intrinsics.areEqual(this.role, jobEntity.role) && Intrinsics.areEqual(this.orderId, jobEntity.orderId) && Intrinsics.areEqual(this.markup, jobEntity.markup) && this.copies == jobEntity.copies && this.generation == jobEntity.generation && this.kickDrawer == jobEntity.kickDrawer && this.createdAt == jobEntity.createdAt && Intrinsics.areEqual(this.status, jobEntity.status) && this.attempts == jobEntity.attempts && Intrinsics.areEqual(this.lastError, jobEntity.lastError) && this.nextAttemptAt == jobEntity.nextAttemptAt && this.acked == jobEntity.acked;
    }

    @Override
    public final int hashCode() {
        // The hash starts from jobId and printerId and folds in each later field in order with 31.
        // Reordering these steps changes the hash values but not equality.
        int result = HashUtil.combineString(HashUtil.combineLong(Long.hashCode(this.jobId) * 31, 31, this.printerId), this.role, 31);
        Long orderId = this.orderId;
        // orderId, markup and lastError are hashed inline, so a null adds 0 before the multiply by
        // 31. The int arithmetic wraps silently on overflow.
        result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
        String markup = this.markup;
        result = (result + (markup == null ? 0 : markup.hashCode())) * 31;
        result = HashUtil.combineInt(this.copies, result, 31);
        result = HashUtil.combineString(HashUtil.combineLong(HashUtil.combineBoolean(HashUtil.combineInt(this.generation, result, 31), 31, this.kickDrawer), 31, this.createdAt), this.status, 31);
        result = HashUtil.combineInt(this.attempts, result, 31);
        String lastError = this.lastError;
        result = HashUtil.combineLong((result + (lastError != null ? lastError.hashCode() : 0)) * 31, 31, this.nextAttemptAt);
        return Boolean.hashCode(this.acked) + result;
    }

    @Override
    public final String toString() {
        // Null fields such as orderId or lastError print as the text null through string
        // concatenation.
        return "JobEntity(jobId=" + this.jobId + ", printerId=" + this.printerId + ", role=" + this.role + ", orderId=" + this.orderId + ", markup=" + this.markup
                + ", copies=" + this.copies + ", generation=" + this.generation + ", kickDrawer=" + this.kickDrawer + ", createdAt=" + this.createdAt + ", status=" + this.status
                + ", attempts=" + this.attempts + ", lastError=" + this.lastError + ", nextAttemptAt=" + this.nextAttemptAt + ", acked=" + this.acked + ")";
    }

    // A new job starts queued, untried and unacknowledged.
    public JobEntity(long jobId, long printerId, String role, Long orderId, String markup, int copies, int generation, boolean kickDrawer, long createdAt) {
        // Besides the QUEUED status, 0 attempts and false acked, lastError starts null and
        // nextAttemptAt starts at 0.
        this(jobId, printerId, role, orderId, markup, copies, generation, kickDrawer, createdAt, "QUEUED", 0, null, 0L, false);
    }
}
