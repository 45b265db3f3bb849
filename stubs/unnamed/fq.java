// Compile-only stand-in for the WorkManager value ConstraintsCmdHandler keeps as its workSpecId.
package unnamed;

public class fq {
}
