// Compile-only stand-in for a remembered holder of a material3 content slot (ContentLambda).
package unnamed;

public class ContentHolder {
}
