// Stand-in for lifecycle-viewmodel-compose's viewModel(): gets the owner's view model under the key (or the
// class's default key), making it with the initializers when there is none yet.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelResolver {
    public static ViewModel resolve(KClass clazz, BaseActivity owner, String key, InitializerViewModelFactory initializers,
            CreationExtras extras, Composer composer) {
        String k = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + JvmClassMappingKt.getJavaClass(clazz).getCanonicalName();
        ViewModel vm = owner.viewModels.get(k);
        if (!clazz.isInstance(vm)) {
            vm = initializers.create(clazz, extras);
            owner.viewModels.put(k, vm);
        }
        return vm;
    }
}
