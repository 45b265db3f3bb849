// Stand-in for androidx activity's EdgeToEdge implementation for API 30 and up (as SystemBarStyleBase).
package unnamed;

public class SystemBarStyleApi30 extends SystemBarStyleBase {
}
