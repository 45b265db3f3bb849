package unnamed;

// Compile-only stand-in: the block repeatOnLifecycle runs while the lifecycle is at its stage.
public interface ResumeAction {
}
