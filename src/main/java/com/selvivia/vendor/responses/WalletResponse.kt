package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Reply of getWalletDetails. Every field is nullable because any key may be absent from the JSON.
 */
data class WalletResponse(

    @SerializedName("message")
    val message: String?,

    @SerializedName("transactions")
    val transactions: List<Transactions>?,

    @SerializedName("status")
    val status: String?
) {

    /**
     * One wallet entry. transactionType is "Debit" or "Credit"; the amounts are text.
     */
    data class Transactions(

        @SerializedName("transaction_type")
        val transactionType: String?,

        @SerializedName("transaction_amount")
        val transactionAmount: String?,

        @SerializedName("transaction_date")
        val transactionDate: String?,

        @SerializedName("remark")
        val remark: String?,

        @SerializedName("closing_balance")
        val closingBalance: String?
    )
}
