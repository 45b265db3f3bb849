/*
 * Links a job to a parent: invoking it attaches the job from job() to the parent as a child, and a
 * child's cancellation is forwarded to that same job.
 */
package unnamed;

public final class ParentJobHandle extends JobNodeBase implements ChildLink {
	public final AttachableJob parentHandle;

	public ParentJobHandle(AttachableJob parentHandle) {
		this.parentHandle = parentHandle;
	}

	@Override
	public boolean childCancelled(Throwable cause) {
		return job().childCancelled(cause);
	}

	@Override
	public boolean isRoot() {
		return true;
	}

	@Override
	public void invoke(Throwable cause) {
		parentHandle.attachChild(job());
	}
}
