/*
 * Declares the package's custom permission name as a string constant, grouped under a nested
 * permission class.
 */
package drarito.audit;

public final class Manifest {

  public static final class permission {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "drarito.audit.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
  }
}
