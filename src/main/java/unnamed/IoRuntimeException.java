/*
 * Carries an IOException as the cause of an unchecked exception. currentIoCause starts equal to
 * ioCause but can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {

    public final IOException ioCause;

    public IOException currentIoCause;

    public IoRuntimeException(final IOException ioCause) {
        super(ioCause);
        this.ioCause = ioCause;
        currentIoCause = ioCause;
    }
}
