package com.oracle.commonsdk.sdk.mvvm.data

/** Marks a repository: the layer view models ask for data, built over one or more [IDataSource]s. */
interface IRepository
