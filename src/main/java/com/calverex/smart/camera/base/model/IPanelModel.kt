/*
 * The base type of a camera panel's models.
 */
package com.calverex.smart.camera.base.model

interface IPanelModel
