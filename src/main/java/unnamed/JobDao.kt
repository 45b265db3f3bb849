package unnamed

/** The job DAO (table `jobs`); its queries are the request lambdas run on [JobDao_Impl.database]. */
interface JobDao
