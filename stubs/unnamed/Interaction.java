package unnamed;

// Stands in for androidx.compose.foundation.interaction.Interaction (compile-only).
public interface Interaction {
}
