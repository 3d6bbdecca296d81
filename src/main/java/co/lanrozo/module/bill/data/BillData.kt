package co.lanrozo.module.bill.data

/**
 * The subscription layout's bindable "billData" variable. The binding only stores it (no view of
 * the layout reads from it), so it carries nothing of its own.
 */
class BillData
