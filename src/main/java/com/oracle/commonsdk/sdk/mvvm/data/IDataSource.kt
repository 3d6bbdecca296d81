package com.oracle.commonsdk.sdk.mvvm.data

/** Marks a data source (network, database, cache) that a repository reads from. */
interface IDataSource
