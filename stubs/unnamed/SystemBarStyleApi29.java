// Stand-in for androidx activity's EdgeToEdge implementation for API 29 and up (as SystemBarStyleBase).
package unnamed;

public class SystemBarStyleApi29 extends SystemBarStyleBase {
}
