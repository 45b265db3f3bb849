// Compile-only stand-in for the enum that SwitchMappings maps (unidentified library; its constants are not named).
package unnamed;

public enum MappedKind {
}
