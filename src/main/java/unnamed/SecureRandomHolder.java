package unnamed;

import java.security.SecureRandom;

/** One SecureRandom a thread, for the random ids of CallbackDispatcher kind 19. */
public final class SecureRandomHolder {
    public static final ThreadLocal<SecureRandom> secureRandom = ThreadLocal.withInitial(SecureRandom::new);

    private SecureRandomHolder() {
    }
}
