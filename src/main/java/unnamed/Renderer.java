package unnamed;

/** What DiscoveryFlow asks of the container's first part (the setup status): is setup complete. */
public interface Renderer {
    boolean isActive();
}
