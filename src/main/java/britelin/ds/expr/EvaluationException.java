package britelin.ds.expr;

/**
 * signals that an expression can not be evaluated.
 */
public class EvaluationException extends Exception {

    public EvaluationException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public EvaluationException(String message, Throwable cause) {
        super(message, cause);
    }

}
