/*
 * An immutable record with a required id and command and an optional args and expiresAt. It is
 * built through a mask-checked constructor that reports problems against
 * SupportCommandSerializer's descriptor. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SupportCommand {
    public static final SupportCommandCompanion Companion = new SupportCommandCompanion();
    public final long id;
    public final String command;
    public final SupportArgs args;
    public final String expiresAt;

    /**
     * mask records which fields are present. Bits 0x1 and 0x2 are both required, and a missing one
     * is reported through throwMissingFieldException. When bit 0x4 or 0x8 is clear, args or expiresAt
     * becomes null whatever value was passed.
     */
    public SupportCommand(int mask, long id, final String command, final SupportArgs args, final String expiresAt) {
        if (0x3 != (mask & 0x3)) {
            // For example, mask 0x5 gives 0x5 & 0x3 = 1, not 3, because the command bit is clear.
            // The received mask, the required mask 3 and the descriptor are passed on.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, SupportCommandSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.command = command;
        // For example, mask 0xB has bit 0x4 clear and bit 0x8 set, so args becomes null and
        // expiresAt is kept.
        if ((mask & 0x4) == 0x0) {
            this.args = null;
        }
        else {
            this.args = args;
        }
        if ((mask & 0x8) == 0x0) {
            this.expiresAt = null;
        }
        else {
            this.expiresAt = expiresAt;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportCommand)) {
            return false;
        }
        final SupportCommand supportCommand = (SupportCommand)o;
        return this.id == supportCommand.id && Intrinsics.areEqual(this.command, supportCommand.command) && Intrinsics.areEqual(this.args, supportCommand.args) && Intrinsics.areEqual(this.expiresAt, supportCommand.expiresAt);
    }
    
    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with the multiplier 31, starting from the
        // id's long hash. A null args or a null expiresAt contributes 0.
        final int idHash = Long.hashCode(this.id);
        final int commandHash = HashUtil.combineString(idHash * 31, this.command, 31);
        final SupportArgs args = this.args;
        int argsHash;
        if (args == null) {
            argsHash = 0;
        }
        else {
            argsHash = args.values.hashCode();
        }
        final int combined = (commandHash + argsHash) * 31;
        final String expiresAt = this.expiresAt;
        int expiresAtHash = 0;
        if (expiresAt != null) {
            expiresAtHash = expiresAt.hashCode();
        }
        return combined + expiresAtHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Gives output such as "SupportCommand(id=7, command=x, args=null, expiresAt=null)", with
        // null fields printed as "null".
        sb.append("SupportCommand(id=");
        sb.append(this.id);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
