// Stand-in for Salesforce Marketing Cloud's push module type (no registry serves the SDK).
package com.salesforce.marketingcloud.sfmcsdk.modules.push

interface PushModuleInterface
