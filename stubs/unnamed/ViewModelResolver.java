// Stand-in for lifecycle-viewmodel-compose's viewModel(): gets the owner's view model under the key (or the
// class's default key), making it with the initializers when there is none yet.
package unnamed;

public final class ViewModelResolver {
    public static ViewModelInstance resolve(ClassKey clazz, BaseActivity owner, String key, InitializerList initializers,
            CreationExtras extras, Composer composer) {
        String k = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + clazz.type.getCanonicalName();
        ViewModelInstance vm = owner.viewModels.get(k);
        if (!clazz.type.isInstance(vm)) {
            vm = initializers.create(clazz, extras);
            owner.viewModels.put(k, vm);
        }
        return vm;
    }
}
