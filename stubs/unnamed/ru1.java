// Compile-only stand-in: Room's RoomOpenDelegate.ValidationResult under an R8 name (NopDelegate; see Result).
package unnamed;

public class ru1 {
}
