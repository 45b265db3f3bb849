package unnamed

/** The job DAO (table `jobs`); its queries are the request lambdas run on [DispatcherHolder.database]. */
interface AppContext

/** JobQueue's and UpdateManager's name for the job DAO implementation. */
typealias AppContextImpl = DispatcherHolder
