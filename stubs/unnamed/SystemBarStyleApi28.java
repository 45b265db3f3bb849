// Stand-in for androidx activity's EdgeToEdge implementation for API 28 and up (as SystemBarStyleBase).
package unnamed;

public class SystemBarStyleApi28 extends SystemBarStyleBase {
}
