/*
 * Stand-in for the outside kit library info.kiwi, which no registry serves: only the members this
 * SDK calls, written from its callers.
 */
package info.kiwi.exception;

public class SysException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SysException(String message) {
		super(message);
	}

	public SysException(String message, Throwable cause) {
		super(message, cause);
	}
}
